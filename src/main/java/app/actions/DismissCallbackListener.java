/*
 * Adapts a Kotlin no-argument function to a dialog dismiss listener: each dismiss calls the stored
 * callback once, regardless of which dialog interface fired it.
 */
package app.actions;

import android.content.DialogInterface;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Intrinsics;

public final class DismissCallbackListener implements DialogInterface.OnDismissListener {
	public final Function0 callback;

	@Override
	public final void onDismiss(DialogInterface dialogInterface) {
		Function0 callback = this.callback;
		Intrinsics.checkNotNullParameter(callback, "$dismissMethod");
		callback.invoke();
	}

	public DismissCallbackListener(Function0 callback) {
		this.callback = callback;
	}
}
