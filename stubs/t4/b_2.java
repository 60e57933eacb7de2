// Stand-in for the SDK's two-value listener.
package t4;

public interface b_2<T, U> {
    void a(T first, U second);
}
