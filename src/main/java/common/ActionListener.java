/*
 * Maps an int code chosen at construction to one main-screen action: dialogs, ads that run an
 * action afterwards, the update flow, the others screen or the notification settings. Each case
 * returns, so no code falls into the next.
 */
package common;

import android.content.Intent;
import android.provider.Settings;
import android.view.View;

import app.actions.InvokeSelectionAction;
import app.actions.LoadSystemUpdateNavigationAction;
import app.actions.OpenUpdateLoadingAction;
import app.actions.TriggerMainSelectionAction;
import app.models.UpdateInfo;

import com.prilevex.project.updateapps.R;
import com.prilevex.project.updateapps.activities.MainSelectionOpenLinkAction;
import com.prilevex.project.updateapps.activities.MainSelectionPartActivity;
import com.prilevex.project.updateapps.activities.OtherActivity;

/**
 * One class serves every control of the main screen; the action code decides what a click does.
 */
public final class ActionListener implements View.OnClickListener {
    public final MainSelectionPartActivity activity;
    public final int action;

    @Override
    public void onClick(View view) {
        MainSelectionPartActivity activity = this.activity;
        switch (this.action) {
        case 0:
            // The prompt receives null and, last, a MainSelectionOpenLinkAction for the best-apps
            // link, so the link opens only if the prompt invokes that action.
            activity.showPromptDialog(activity.getString(R.string.best_apps), activity.getString(R.string.message_basic_navigate_other_app),
                    activity.getString(R.string.button_continue), activity.getString(R.string.button_cancel), null,
                    new MainSelectionOpenLinkAction(activity, activity.getString(R.string.link_best_apps)));
            return;
        case 1:
            // Codes 1, 6 and 7 share this path through showFullAdWithNetworkCheck and differ only
            // in the action handed to it.
            activity.showFullAdWithNetworkCheck(new InvokeSelectionAction(activity));
            return;
        case 2:
            activity.showUpdateLayout();
            return;
        case 3:
            // getText() is a CharSequence, which String.replace accepts; every "##" in the
            // template becomes the version label's current text.
            String message = activity.getString(R.string.message_app_info).replace("##", activity.binding.textViewVersion.getText());
            activity.showInfoDialog(activity.getString(R.string.info), message, activity.getString(R.string.ok));
            return;
        case 4:
            activity.openPlayStoreShield();
            return;
        case 5:
            // Code 5 alone goes through a rewarded ad instead of the full-screen path, with
            // OpenUpdateLoadingAction as the action to run.
            activity.showRewardAd(new OpenUpdateLoadingAction(activity));
            return;
        case 6:
            activity.showFullAdWithNetworkCheck(new TriggerMainSelectionAction(activity));
            return;
        case 7:
            activity.showFullAdWithNetworkCheck(new LoadSystemUpdateNavigationAction(activity));
            return;
        case 8:
            activity.startActivity(new Intent(activity.getApplicationContext(), OtherActivity.class));
            return;
        case 9:
            // The package name comes from a string resource, so the update flow targets that
            // package rather than this app.
            activity.startUpdate(new UpdateInfo(activity.getString(R.string.package_no_ad_version)));
            return;
        default:
            // Any code outside 0 to 9 ends here: the app notification settings screen, with
            // EXTRA_APP_PACKAGE naming this app.
            Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS);
            intent.putExtra(Settings.EXTRA_APP_PACKAGE, activity.getPackageName());
            activity.startActivity(intent);
            return;
        }
    }

    public ActionListener(MainSelectionPartActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }
}
