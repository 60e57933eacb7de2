// Stand-in for the SDK's exception-or-result callback.
package z2;

public interface h_2 {
    void d(Exception exception);
}
