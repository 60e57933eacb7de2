// Stand-in for the Remote Config throttled exception: fetched again within the minimum interval.
package c7;

public class f_2 extends e_2 {
    public f_2(String message) {
        super(message);
    }
}
