/*
 * Reads the other-apps link from string resources through the others screen and hands it to a new
 * OtherOpenLinkAction, which does the opening and the failure dialog; invoke returns that action's
 * Unit result.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import com.prilevex.project.updateapps.R;
import com.prilevex.project.updateapps.activities.OtherActivity;
import com.prilevex.project.updateapps.activities.OtherOpenLinkAction;

// DOWNLOAD OTHER APPS
public final class DownloadOtherAppsAction extends Lambda implements Function0 {

    public final OtherActivity activity;

    @Override
    public Object invoke() {
        String link = this.activity.getString(R.string.link_other_apps);
        return new OtherOpenLinkAction(this.activity, link).invoke();
    }

    public DownloadOtherAppsAction(OtherActivity activity) {
        // super(0) gives the Kotlin lambda base an arity of zero, matching Function0's no-argument
        // invoke.
        super(0);
        this.activity = activity;
    }
}
