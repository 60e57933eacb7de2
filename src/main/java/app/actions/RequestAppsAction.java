package app.actions;

import android.content.Context;

import app.tasks.ContextTask;

import b8.a_2;
import c8.c_2;
import w3.b_2;
import w7.d_2;

import com.prilevex.project.updateapps.activities.OtherActivity;

/**
 * This is passed as the confirm action of the best-apps dialog.
 */
public final class RequestAppsAction extends c_2 implements a_2 {

	public final OtherActivity activity;

	@Override
	public Object a() {
		OtherActivity activity = this.activity;
		// The task gets the application context, while the callback keeps the activity.
		Context context = activity.getApplicationContext();
		b_2.d(context, "applicationContext");
		ContextTask.run(context, new OtherTaskCallback(activity));
		return d_2.a;
	}

	public RequestAppsAction(OtherActivity activity) {
		super(0);
		this.activity = activity;
	}
}
