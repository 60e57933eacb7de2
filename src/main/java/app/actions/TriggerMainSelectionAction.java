package app.actions;

import b8.a_2;
import c8.c_2;
import w7.d_2;

import com.prilevex.project.updateapps.activities.MainSelectionPartActivity;

// Action for MainSelectionPartActivity
// TRIGGER MAIN SELECTION
public final class TriggerMainSelectionAction extends c_2 implements a_2 {

	public final MainSelectionPartActivity activity;

	/**
	 * Each call forwards straight to the activity's trigger; the action holds no other state.
	 */
	@Override
	public Object a() {
		this.activity.trigger();
		return d_2.a;
	}

	public TriggerMainSelectionAction(MainSelectionPartActivity activity) {
		super(0);
		this.activity = activity;
	}
}
