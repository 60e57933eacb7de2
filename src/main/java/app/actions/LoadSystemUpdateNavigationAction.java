package app.actions;

import b8.a_2;
import c8.c_2;
import w5.f_2;
import w7.d_2;

import com.prilevex.project.updateapps.activities.MainSelectionPartActivity;

// LOAD SYSTEM UPDATE NAVIGATION
public final class LoadSystemUpdateNavigationAction extends c_2 implements a_2 {

	public final MainSelectionPartActivity activity;

	@Override
	public Object a() {
		MainActivity activity = this.activity;
		try {
			activity.setLoading(true);
			// A null navigator skips the lookup without raising an error.
			if (activity.navigator != null) {
				activity.navigator.getNavigationItem(activity, "SystemUpdate", new NavigationItemCallback(activity));
			}
		} catch (Exception e) {
			// On any exception the error is passed to f_2 and loading is cleared, so the screen
			// does not stay busy.
			f_2.a().b(e);
			activity.setLoading(false);
		}
		return d_2.a;
	}

	public LoadSystemUpdateNavigationAction(MainSelectionPartActivity activity) {
		super(0);
		this.activity = activity;
	}
}
