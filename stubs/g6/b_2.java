// Stand-in for an SDK holder of a shared d6.a_2.
package g6;

public final class b_2 {
    private b_2() {
    }

    public static final d6.a_2 b = new d6.a_2();
}
