/*
 * Starts LoadingActivity from a MainSelectionPartActivity with the string extra "to" set to
 * "update", then returns Unit.
 */
package app.actions;

import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.prilevex.project.updateapps.activities.LoadingActivity;
import com.prilevex.project.updateapps.activities.MainSelectionPartActivity;

// OPEN UPDATE LOADING
public final class OpenUpdateLoadingAction extends Lambda implements Function0 {

	public final MainSelectionPartActivity activity;

	@Override
	public Object invoke() {
		// The application context only supplies the package for the explicit component; the launch
		// goes through the activity, so no new-task flag is needed.
		Intent intent = new Intent(this.activity.getApplicationContext(), LoadingActivity.class);
		intent.putExtra("to", "update");
		this.activity.startActivity(intent);
		return Unit.INSTANCE;
	}

	public OpenUpdateLoadingAction(MainSelectionPartActivity activity) {
		super(0);
		this.activity = activity;
	}
}
