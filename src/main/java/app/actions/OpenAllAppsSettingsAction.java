/*
 * Opens the system settings screen for managing all applications, starting it from an
 * AppsActivity. On a device with no handler for that action, the launch throws
 * ActivityNotFoundException, which is caught so the call quietly does nothing.
 */
package app.actions;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.prilevex.project.updateapps.activities.AppsActivity;

// OPEN ALL APPS SETTINGS
public final class OpenAllAppsSettingsAction extends Lambda<Unit> implements Function0<Unit> {

	public final AppsActivity activity;

	@Override
	public Unit invoke() {
		Activity activity = this.activity;
		// Only ActivityNotFoundException is caught; any other exception from startActivity still
		// propagates to the caller.
		try { activity.startActivity(new Intent("android.settings.MANAGE_ALL_APPLICATIONS_SETTINGS")); }
		catch (ActivityNotFoundException e) {}
		return Unit.INSTANCE;
	}

	public OpenAllAppsSettingsAction(AppsActivity activity) {
		super(0);
		this.activity = activity;
	}
}
