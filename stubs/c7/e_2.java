// Stand-in for the Remote Config exception: a fetch that failed.
package c7;

public class e_2 extends Exception {
    public e_2(String message) {
        super(message);
    }

    public e_2(String message, Throwable cause) {
        super(message, cause);
    }
}
