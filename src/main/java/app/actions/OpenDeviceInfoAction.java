package app.actions;

import android.app.Activity;
import android.content.Intent;

import b8.a_2;
import c8.c_2;
import w7.d_2;

import com.prilevex.project.updateapps.activities.OtherActivity;

// OPEN DEVICE INFO
public final class OpenDeviceInfoAction extends c_2 implements a_2 {

	public final OtherActivity activity;

	@Override
	public Object a() {
		Activity activity = this.activity;
		// Every exception is caught, not just a missing screen, so any launch failure leaves the
		// user where they were.
		try { activity.startActivity(new Intent("android.settings.DEVICE_INFO_SETTINGS")); }
		catch (Exception e) {}
		return d_2.a;
	}

	public OpenDeviceInfoAction(OtherActivity activity) {
		super(0);
		this.activity = activity;
	}
}
