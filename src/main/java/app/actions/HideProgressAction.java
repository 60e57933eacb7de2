/*
 * When invoked, hides the progress bar of a MainSelectionPartActivity by setting it to GONE
 * through the activity's binding, then returns d_2.a.
 */
package app.actions;

import android.view.View;

import app.databinding.MainSelectionPartBinding;

import b8.a_2;
import c8.c_2;
import w3.b_2;
import w7.d_2;

import com.prilevex.project.updateapps.activities.MainSelectionPartActivity;

// HIDE PROGRESS
public final class HideProgressAction extends c_2 implements a_2 {

	public final MainSelectionPartActivity activity;

	@Override
	public Object a() {
		MainSelectionPartBinding binding = this.activity.binding;

		// If the binding is unset, b_2.i receives the name "binding", and if that returns, throw
		// null raises a NullPointerException, so calling this before the binding exists fails
		// instead of doing nothing.
		if (binding == null) {
			b_2.i("binding");
			throw null;
		}

		View pb = binding.progressBar;
		pb.setVisibility(View.GONE);
		return d_2.a;
	}

	public HideProgressAction(MainSelectionPartActivity activity) {
		super(0);
		this.activity = activity;
	}
}
