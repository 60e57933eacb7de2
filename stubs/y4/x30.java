// Stand-in for the Mobile Ads SDK: its error log.
package y4;

import android.util.Log;

public final class x30 {
    public static void h(String message, Throwable error) {
        Log.e("Ads", message, error);
    }
}
