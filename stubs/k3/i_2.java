// Stand-in for the datatransport persisted event.
package k3;

import c3.n_2;
import c3.r_2;

public interface i_2 {
    n_2 a();

    /** The row id. */
    long b();

    r_2 c();
}
