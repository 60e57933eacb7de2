// Stand-in for the SDK's platform-version check.
package t4;

import android.os.Build;

public final class j_2 {
    private j_2() {
    }

    /** Whether the platform limits background work (Android 8 and later). */
    public static boolean b() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.O;
    }
}
