/*
 * Wraps AppsActivity.openPlayStoreApps as a no-argument Kotlin function that returns Unit, for use
 * as a Function0 callback.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.prilevex.project.updateapps.activities.AppsActivity;

// Action for AppsActivity
// TRIGGER APPS
public final class TriggerAppsAction extends Lambda<Unit> implements Function0<Unit> {

	public final AppsActivity activity;

	@Override
	public Unit invoke() {
		this.activity.openPlayStoreApps();
		return Unit.INSTANCE;
	}

	public TriggerAppsAction(AppsActivity activity) {
		super(0);
		this.activity = activity;
	}
}
