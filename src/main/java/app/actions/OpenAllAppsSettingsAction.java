package app.actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import b8.a_2;
import c8.c_2;
import w7.d_2;

import com.prilevex.project.updateapps.activities.AppsActivity;

// OPEN ALL APPS SETTINGS
public final class OpenAllAppsSettingsAction extends c_2 implements a_2 {

	public final AppsActivity activity;

	@Override
	public Object a() {
		Activity activity = this.activity;
		// Devices without this settings screen throw ActivityNotFoundException; it is swallowed,
		// so the tap does nothing.
		try { activity.startActivity(new Intent("android.settings.MANAGE_ALL_APPLICATIONS_SETTINGS")); }
		catch (ActivityNotFoundException e) {}
		return d_2.a;
	}

	public OpenAllAppsSettingsAction(AppsActivity activity) {
		super(0);
		this.activity = activity;
	}
}
