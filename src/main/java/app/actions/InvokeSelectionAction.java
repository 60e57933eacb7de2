package app.actions;

import b8.a_2;
import c8.c_2;
import w7.d_2;

import com.prilevex.project.updateapps.activities.MainSelectionPartActivity;

// INVOKE SELECTION
public final class InvokeSelectionAction extends c_2 implements a_2 {

	public final MainSelectionPartActivity activity;

	/**
	 * Each call forwards to the activity's selection step; the action keeps no state.
	 */
	@Override
	public Object a() {
		this.activity.invokeSelection();
		return d_2.a;
	}

	public InvokeSelectionAction(MainSelectionPartActivity activity) {
		super(0);
		this.activity = activity;
	}
}
