// Stand-in for the Remote Config client exception: the installation id or token was not available.
package c7;

public class d_2 extends e_2 {
    public d_2(String message, Exception cause) {
        super(message, cause);
    }
}
