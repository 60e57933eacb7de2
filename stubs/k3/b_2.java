// Stand-in for the datatransport persisted event value.
package k3;

import c3.n_2;
import c3.r_2;

/**
 * Compares by identity, while the library's value class compares fields.
 */
public final class b_2 implements i_2 {
    private final long id;
    private final r_2 context;
    private final n_2 event;

    public b_2(long id, r_2 context, n_2 event) {
        this.id = id;
        this.context = context;
        this.event = event;
    }

    @Override
    public n_2 a() {
        return event;
    }

    @Override
    public long b() {
        return id;
    }

    @Override
    public r_2 c() {
        return context;
    }
}
