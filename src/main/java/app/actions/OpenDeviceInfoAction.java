/*
 * Opens the system device information settings screen from an OtherActivity.
 */
package app.actions;

import android.app.Activity;
import android.content.Intent;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.prilevex.project.updateapps.activities.OtherActivity;

// OPEN DEVICE INFO
public final class OpenDeviceInfoAction extends Lambda implements Function0 {

	public final OtherActivity activity;

	@Override
	public Object invoke() {
		Activity activity = this.activity;
		// Every Exception from startActivity is swallowed, so a failed launch leaves the user on
		// the current screen with no message.
		try { activity.startActivity(new Intent("android.settings.DEVICE_INFO_SETTINGS")); }
		catch (Exception e) {}
		return Unit.INSTANCE;
	}

	public OpenDeviceInfoAction(OtherActivity activity) {
		super(0);
		this.activity = activity;
	}
}
