/*
 * Handles clicks on dialog buttons. The constructor fixes an int action code, and onClick uses it
 * to pick a branch and to decide which activity type to cast target back to. Codes 0 to 2 close
 * the activity's choiceDialog. Code 0 then finishes the activity, code 1 does nothing more, and
 * code 2 starts a connection check that reports to a MainTaskCallback. Code 3 closes promptDialog
 * instead. The LoadingActivity constructor fixes the code at 4, which reaches the default branch,
 * where only the null check runs.
 */
package app.actions;

import android.content.Context;
import android.view.View;

import app.dialogs.CustomDialog;
import app.network.ConnectionChecker;

import kotlin.jvm.internal.Intrinsics;

import com.prilevex.project.updateapps.activities.LoadingActivity;

public final class ActivityClickListener implements View.OnClickListener {
	/**
	 * Typed as Object because it holds either a MainActivity or a LoadingActivity; the action code
	 * must match, or the cast in onClick throws ClassCastException.
	 */
	public final Object target;
	public final int action;

	@Override
	public final void onClick(View view) {
		switch (this.action) {
		case 0: {
            MainActivity activity = (MainActivity) this.target;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			CustomDialog dialog = activity.choiceDialog;
			// A null dialog is skipped, and the rest of the branch, such as finish in code 0,
			// still runs.
			if (dialog != null) {
				dialog.closeDialog(true);
			}
			activity.finish();
            return;
        }
		case 1: {
            MainActivity activity = (MainActivity) this.target;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			CustomDialog dialog = activity.choiceDialog;
			if (dialog != null) {
				dialog.closeDialog(true);
			}
            return;
        }
		case 2: {
            MainActivity activity = (MainActivity) this.target;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			CustomDialog dialog = activity.choiceDialog;
			if (dialog != null) {
				dialog.closeDialog(true);
			}
			// Only the application context goes to the checker; the activity itself is reached
			// through MainTaskCallback.
			Context context = activity.getApplicationContext();
			Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
			ConnectionChecker.check(context, new MainTaskCallback(activity));
            return;
        }
		case 3: {
            MainActivity activity = (MainActivity) this.target;
			Intrinsics.checkNotNullParameter(activity, "this$0");
			CustomDialog dialog = activity.promptDialog;
			if (dialog != null) {
				dialog.closeDialog(true);
			}
            return;
        }
		default: {
            LoadingActivity activity = (LoadingActivity) this.target;
			Intrinsics.checkNotNullParameter(activity, "this$0");
            return;
        }
		}
	}

	/**
	 * Callers pass 0 to 3 here. Any other value, such as 4, reaches the default branch, which
	 * casts target to LoadingActivity and fails for a MainActivity.
	 */
	public ActivityClickListener(MainActivity activity, int action) {
		this.action = action;
		this.target = activity;
	}

	public ActivityClickListener(LoadingActivity activity) {
		this.action = 4;
		this.target = activity;
	}
}
