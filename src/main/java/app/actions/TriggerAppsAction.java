package app.actions;

import b8.a_2;
import c8.c_2;
import w7.d_2;

import com.prilevex.project.updateapps.activities.AppsActivity;

// Action for AppsActivity
// TRIGGER APPS
public final class TriggerAppsAction extends c_2 implements a_2 {

	public final AppsActivity activity;

	/**
	 * Each call forwards straight to the activity's trigger; no state is kept.
	 */
	@Override
	public Object a() {
		this.activity.trigger();
		return d_2.a;
	}

	public TriggerAppsAction(AppsActivity activity) {
		super(0);
		this.activity = activity;
	}
}
