// Stand-in for the SDK's default deferred handler.
package v5;

public final class u_2 {
    private u_2() {
    }

    /** Ignores the value. */
    public static final t6.a_2.a_3<Object> c = value -> {
    };
}
