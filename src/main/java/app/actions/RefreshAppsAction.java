package app.actions;

import app.ads.AdHolder;

import c8.c_2;
import w3.b_2;
import w7.d_2;

import com.prilevex.project.updateapps.activities.AppsActivity;

// REFRESH APPS
public final class RefreshAppsAction extends c_2 implements b8.b_2 {

	public final AppsActivity activity;

	@Override
	public Object invoke(Object result) {
		// Only the result's type matters; whatever reward it carries, the apps are refreshed.
		b_2.e((AdHolder.RewardResult) result, "it");
		this.activity.refreshApps();
		return d_2.a;
	}

	public RefreshAppsAction(AppsActivity activity) {
		super(1);
		this.activity = activity;
	}
}
