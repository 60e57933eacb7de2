// Stand-in for the Mobile Ads SDK: the error of a failed ad load.
package o3;

public class i_2 extends a_2 {
    public i_2(int code, String message) {
        super(code, message);
    }
}
