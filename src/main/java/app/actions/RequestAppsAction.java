/*
 * Starts a connection check for an OtherActivity: invoke passes the application context and an
 * OtherTaskCallback bound to the activity to ConnectionChecker.check. What follows the check is
 * decided in that callback, not here.
 */
package app.actions;

import android.content.Context;

import app.network.ConnectionChecker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.prilevex.project.updateapps.activities.OtherActivity;

public final class RequestAppsAction extends Lambda implements Function0 {

	public final OtherActivity activity;

	@Override
	public Object invoke() {
		OtherActivity activity = this.activity;
		// Fails the not-null check before the checker is reached if no application context is
		// available.
		Context context = activity.getApplicationContext();
		Intrinsics.checkNotNullExpressionValue(context, "applicationContext");
		ConnectionChecker.check(context, new OtherTaskCallback(activity));
		return Unit.INSTANCE;
	}

	public RequestAppsAction(OtherActivity activity) {
		super(0);
		this.activity = activity;
	}
}
