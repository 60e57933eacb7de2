// Stand-in for Play services availability: available when the package com.google.android.gms is installed.
package com.google.android.gms.common;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.content.pm.PackageManager;

public class GoogleApiAvailability {
    public static final int GOOGLE_PLAY_SERVICES_VERSION_CODE = 12451000;
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    /** 0 when Play services are installed, 1 (missing) otherwise. */
    public int isGooglePlayServicesAvailable(Context context, int minVersion) {
        // minVersion is ignored, so an outdated install still gives 0, where the SDK would report
        // that an update is required.
        try {
            context.getPackageManager().getPackageInfo("com.google.android.gms", 0);
            return 0;
        } catch (PackageManager.NameNotFoundException e) {
            return 1;
        }
    }

    public Dialog getErrorDialog(Activity activity, int status, int requestCode) {
        if (status == 0) {
            return null;
        }
        return new AlertDialog.Builder(activity)
                .setTitle("Google Play services")
                .setMessage("This app needs Google Play services, which are missing on this device (status " + status + ").")
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
