/*
 * Works like the main-selection link listener but for OtherActivity. Code 0 pairs a MainActivity
 * with a callback: it closes infoDialog and then runs the callback. Code 1 pairs an OtherActivity
 * with a link: it shows a continue/cancel prompt whose action is an OtherOpenLinkAction holding
 * that link. Target and payload are untyped, so the code set by each constructor is what keeps the
 * casts in onClick valid.
 */
package app.actions;

import android.view.View;

import app.dialogs.CustomDialog;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

import com.prilevex.project.updateapps.R;
import com.prilevex.project.updateapps.activities.OtherActivity;
import com.prilevex.project.updateapps.activities.OtherOpenLinkAction;

public final class ConfirmOtherLinkClickListener implements View.OnClickListener {
	public final Object target;
	public final Object payload;
	public final int action;

	@Override
	public final void onClick(View view) {
		switch (this.action) {
		case 0: {
            MainActivity activity = (MainActivity) this.target;
			Function0 callback = (Function0) this.payload;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			Intrinsics.checkNotNullParameter(callback, "$callback");
			// This branch closes infoDialog, not promptDialog; a null dialog is skipped and the
			// callback still runs.
			CustomDialog dialog = activity.infoDialog;
			if (dialog != null) {
				dialog.closeDialog(true);
			}
			callback.invoke();
            return;
        }
		default: {
            OtherActivity activity = (OtherActivity) this.target;
			String link = (String) this.payload;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			Intrinsics.checkNotNullParameter(link, "$link");
			// The prompt reuses the same ad-navigation title and message strings as the
			// main-selection link listener.
			String title = activity.getApplicationContext().getString(R.string.title_message_basic_navigate_other_app_ad);
			String message = activity.getApplicationContext().getString(R.string.message_basic_navigate_other_app_ad);
			Intrinsics.checkNotNullExpressionValue(message, "applicationContext.getSt\u2026ic_navigate_other_app_ad)");
			activity.showPromptDialog(title, message, activity.getApplicationContext().getString(R.string.button_continue), activity.getApplicationContext().getString(R.string.button_cancel), null, new OtherOpenLinkAction(activity, link));
            return;
        }
		}
	}

	/**
	 * Code 1 is handled by the default branch, so any code other than 0 would also cast to
	 * OtherActivity.
	 */
	public ConfirmOtherLinkClickListener(OtherActivity activity, String link) {
		this.action = 1;
		this.target = activity;
		this.payload = link;
	}

	public ConfirmOtherLinkClickListener(MainActivity activity, Function0 callback) {
		this.action = 0;
		this.target = activity;
		this.payload = callback;
	}
}
