package app.actions;

import android.content.DialogInterface;

import b8.a_2;
import w3.b_2;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
	public final a_2 callback;

	/**
	 * This runs on every dismissal, whether a button closed the dialog or it was cancelled.
	 */
	@Override
	public final void onDismiss(DialogInterface dialogInterface) {
		a_2 callback = this.callback;
		b_2.e(callback, "$dismissMethod");
		callback.a();
	}

	public DismissCallbackListener(a_2 callback) {
		this.callback = callback;
	}
}
