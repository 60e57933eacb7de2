/*
 * One-argument callback for an AppsActivity: given a reward result, it calls refreshApps whatever
 * the result holds, then returns Unit.
 */
package app.actions;

import kotlin.jvm.functions.Function1;

import app.ads.AdHolder;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;

import com.prilevex.project.updateapps.activities.AppsActivity;

// REFRESH APPS
public final class RefreshAppsAction extends Lambda<Unit> implements Function1<Object, Unit> {

	public final AppsActivity activity;

	@Override
	public Unit invoke(Object result) {
		// The cast throws ClassCastException for any argument that is not an
		// AdHolder.RewardResult, and a null argument fails the not-null check before refreshApps
		// runs.
		Intrinsics.checkNotNullParameter((AdHolder.RewardResult) result, "it");
		this.activity.refreshApps();
		return Unit.INSTANCE;
	}

	public RefreshAppsAction(AppsActivity activity) {
		super(1);
		this.activity = activity;
	}
}
