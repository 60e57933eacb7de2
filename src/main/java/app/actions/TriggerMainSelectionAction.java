/*
 * Wraps MainSelectionPartActivity.openPlayStoreApps as a no-argument Kotlin function that returns
 * Unit. It makes the same call as the AppsActivity trigger, but on this activity type.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.prilevex.project.updateapps.activities.MainSelectionPartActivity;

// Action for MainSelectionPartActivity
// TRIGGER MAIN SELECTION
public final class TriggerMainSelectionAction extends Lambda implements Function0 {

	public final MainSelectionPartActivity activity;

	@Override
	public Object invoke() {
		this.activity.openPlayStoreApps();
		return Unit.INSTANCE;
	}

	public TriggerMainSelectionAction(MainSelectionPartActivity activity) {
		super(0);
		this.activity = activity;
	}
}
