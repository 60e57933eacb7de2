// Stand-in for the datatransport module that holds the event store.
package j3;

import k3.s_2;

public final class j_2 {
    public final s_2 c;

    public j_2(s_2 c) {
        this.c = c;
    }
}
