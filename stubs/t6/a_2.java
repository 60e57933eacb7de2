// Stand-in for the SDK's deferred value; only its handler type is used.
package t6;

public final class a_2 {
    private a_2() {
    }

    public interface a_3<T> {
        void b(b_2 value);
    }
}
