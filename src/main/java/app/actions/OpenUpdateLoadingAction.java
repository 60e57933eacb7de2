package app.actions;

import android.content.Intent;

import b8.a_2;
import c8.c_2;
import w7.d_2;

import com.prilevex.project.updateapps.activities.LoadingActivity;
import com.prilevex.project.updateapps.activities.MainSelectionPartActivity;

// OPEN UPDATE LOADING
public final class OpenUpdateLoadingAction extends c_2 implements a_2 {

	public final MainSelectionPartActivity activity;

	@Override
	public Object a() {
		// The application context builds the intent, but the activity starts it, so no new-task
		// flag is needed.
		Intent intent = new Intent(this.activity.getApplicationContext(), LoadingActivity.class);
		// The receiving activity must read this same "to" key and "update" value.
		intent.putExtra("to", "update");
		this.activity.startActivity(intent);
		return d_2.a;
	}

	public OpenUpdateLoadingAction(MainSelectionPartActivity activity) {
		super(0);
		this.activity = activity;
	}
}
