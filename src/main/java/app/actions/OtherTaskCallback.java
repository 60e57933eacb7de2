/*
 * Turns the result of a connection check on the others screen into either opening the best-apps
 * link or a warning dialog with an OK button.
 */
package app.actions;

import app.network.ConnectionChecker;

import com.prilevex.project.updateapps.R;
import com.prilevex.project.updateapps.activities.OtherActivity;
import com.prilevex.project.updateapps.activities.OtherOpenLinkAction;

/**
 * Best apps on the others screen: online opens the best-apps link, offline shows the internet
 * warning.
 */
public final class OtherTaskCallback implements ConnectionChecker.ConnectionListener {
    public final OtherActivity activity;

    public OtherTaskCallback(OtherActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResult(boolean isConnected) {
        OtherActivity activity = this.activity;
        if (isConnected) {
            // The link action is run at once rather than stored; if no app can view the link, it
            // shows the link in the info dialog and records the exception with Crashlytics.
            new OtherOpenLinkAction(activity, activity.getString(R.string.link_best_apps)).invoke();
        } else {
            activity.showInfoDialog(activity.getString(R.string.warning),
                    activity.getString(R.string.message_internet_warning), activity.getString(R.string.ok));
        }
    }
}
