/*
 * Launches the system Wi-Fi settings screen from the others screen through the WIFI_SETTINGS
 * intent action, wrapped as a Kotlin no-argument function.
 */
package app.actions;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.prilevex.project.updateapps.activities.OtherActivity;

// OPEN WI-FI SETTINGS
public final class OtherOptionFiveAction extends Lambda implements Function0 {

    public final OtherActivity activity;

    @Override
    public Object invoke() {
        Activity activity = this.activity;
        // A device without this settings screen leaves the user where they were.
        try { activity.startActivity(new Intent("android.settings.WIFI_SETTINGS")); }
        catch (Exception e) {}
        // Unit is returned whether or not the screen opened, so a caller cannot tell success from
        // failure.
        return Unit.INSTANCE;
    }

    public OtherOptionFiveAction(OtherActivity activity) {
        super(0);
        this.activity = activity;
    }
}
