/*
 * Dispatches clicks on OtherActivity's options using the action code fixed at construction, so one
 * instance serves one option. Codes 0 and 8 show a continue/cancel prompt with RequestAppsAction
 * or DownloadOtherAppsAction. Codes 2 and 6 hand their option action to showRewardAd, and codes 3,
 * 4, 5 and 9 hand theirs to showFullAdWithNetworkCheck. Code 7 acts as a back press. Code 1 opens
 * the terms of service, and any other code opens the privacy policy.
 */
package app.actions;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import com.prilevex.project.updateapps.R;
import com.prilevex.project.updateapps.activities.OtherActivity;

public final class OtherActivityClickListener implements View.OnClickListener {
	/**
	 * Held as OtherActivity, but branches 1, 7 and default store it as MainActivity or Activity;
	 * those assignments compile only because OtherActivity inherits from MainActivity.
	 */
	public final OtherActivity activity;
	public final int action;

	@Override
	public final void onClick(View view) {
		switch (this.action) {
		case 0: {
            OtherActivity activity = this.activity;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			String title = activity.getApplicationContext().getString(R.string.best_apps);
			String message = activity.getApplicationContext().getString(R.string.message_basic_navigate_other_app);
			Intrinsics.checkNotNullExpressionValue(message, "applicationContext.getSt\u2026basic_navigate_other_app)");
			// The prompt gets a RequestAppsAction, whose invoke starts a connection check that
			// reports to an OtherTaskCallback.
			activity.showPromptDialog(title, message, activity.getApplicationContext().getString(R.string.button_continue), activity.getApplicationContext().getString(R.string.button_cancel), null, new RequestAppsAction(activity));
            return;
        }
		case 1: {
            MainActivity activity = this.activity;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			activity.openTermsOfService();
			return;
        }
		case 2: {
            OtherActivity activity = this.activity;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			// Codes 2 and 6 go through showRewardAd, codes 3, 4, 5 and 9 through showFullAdWithNetworkCheck;
			// moving an option changes the path it takes.
			activity.showRewardAd(new OpenDeviceInfoAction(activity));
            return;
        }
		case 3: {
            OtherActivity activity = this.activity;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			// Each option has its own action class, so showFullAdWithNetworkCheck receives only a
			// Function0 and the option's work stays inside that object.
			activity.showFullAdWithNetworkCheck(new OtherOptionThreeAction(activity));
            return;
        }
		case 4: {
            OtherActivity activity = this.activity;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			activity.showFullAdWithNetworkCheck(new OtherOptionFourAction(activity));
            return;
        }
		case 5: {
            OtherActivity activity = this.activity;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			activity.showFullAdWithNetworkCheck(new OtherOptionFiveAction(activity));
            return;
        }
		case 6: {
            OtherActivity activity = this.activity;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			activity.showRewardAd(new OtherOptionSixAction(activity));
            return;
        }
		case 7: {
            Activity activity = this.activity;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			// Goes through onBackPressed rather than finish, so any back handling the activity
			// overrides also runs.
			activity.onBackPressed();
            return;
        }
		case 8: {
            OtherActivity activity = this.activity;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			String title = activity.getApplicationContext().getString(R.string.info);
			String message = activity.getApplicationContext().getString(R.string.download_other_apps);
			Intrinsics.checkNotNullExpressionValue(message, "applicationContext.getSt\u2026ring.download_other_apps)");
			// Same prompt shape as code 0, but with the info title, the download_other_apps
			// message and a DownloadOtherAppsAction.
			activity.showPromptDialog(title, message, activity.getApplicationContext().getString(R.string.button_continue), activity.getApplicationContext().getString(R.string.button_cancel), null, new DownloadOtherAppsAction(activity));
            return;
        }
		case 9: {
            OtherActivity activity = this.activity;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			activity.showFullAdWithNetworkCheck(new OtherOptionNineAction(activity));
            return;
        }
		// Any code outside 0 to 9, for example 10, ends up here.
		default: {
            MainActivity activity = this.activity;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			activity.openPrivacyPolicy();
			return;
        }
		}
	}

	/**
	 * The switch has only a default arm, so every code stores the activity the same way; the code
	 * is read only in onClick.
	 */
	public OtherActivityClickListener(OtherActivity activity, int action) {
		this.action = action;
		switch (action) {
		default:
			this.activity = activity;
			return;
		}
	}
}
