/*
 * Opens the developer options screen with the APPLICATION_DEVELOPMENT_SETTINGS intent action, as a
 * zero-arity Kotlin function that keeps the others screen it starts from.
 */
package app.actions;

import android.app.Activity;
import android.content.Intent;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.prilevex.project.updateapps.activities.OtherActivity;

// OPEN DEVELOPER OPTIONS
public final class OtherOptionSixAction extends Lambda implements Function0 {

    public final OtherActivity activity;

    @Override
    public Object invoke() {
        Activity activity = this.activity;
        // A device without this settings screen leaves the user where they were.
        try { activity.startActivity(new Intent("android.settings.APPLICATION_DEVELOPMENT_SETTINGS")); }
        catch (Exception e) {}
        // The same Unit comes back whether the screen opened or the exception was dropped, so
        // nothing upstream reacts to a failure.
        return Unit.INSTANCE;
    }

    public OtherOptionSixAction(OtherActivity activity) {
        super(0);
        this.activity = activity;
    }
}
