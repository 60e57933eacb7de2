// Stand-in for the Mobile Ads SDK: an ad error with its code and message.
package o3;

public class a_2 {
    public final int code;
    public final String message;

    public a_2(int code, String message) {
        this.code = code;
        this.message = message;
    }
}
