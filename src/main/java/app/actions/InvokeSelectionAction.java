/*
 * Wraps MainSelectionPartActivity.invokeSelection as a no-argument Kotlin function that returns
 * Unit, so the call can be passed around as a Function0 callback.
 */
package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import kotlin.Unit;

import com.prilevex.project.updateapps.activities.MainSelectionPartActivity;

// INVOKE SELECTION
public final class InvokeSelectionAction extends Lambda implements Function0 {

	public final MainSelectionPartActivity activity;

	@Override
	public Object invoke() {
		this.activity.invokeSelection();
		return Unit.INSTANCE;
	}

	public InvokeSelectionAction(MainSelectionPartActivity activity) {
		super(0);
		this.activity = activity;
	}
}
