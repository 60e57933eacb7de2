package app.actions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import kotlin.Unit;

import com.prilevex.project.updateapps.activities.MainSelectionPartActivity;

// LOAD SYSTEM UPDATE NAVIGATION
public final class LoadSystemUpdateNavigationAction extends Lambda implements Function0 {

	public final MainSelectionPartActivity activity;

	@Override
	public Object invoke() {
		MainActivity activity = this.activity;
		try {
			activity.setLoading(true);
			// A null navigator skips the lookup without raising an error and hides the loading dialog.
			if (activity.navigator != null) {
				activity.navigator.getNavigationItem(activity, "SystemUpdate", new NavigationItemCallback(activity));
			} else {
				activity.setLoading(false);
			}
		} catch (Exception e) {
			// On any exception the error goes to Crashlytics and loading is cleared, so the screen
			// does not stay busy.
			FirebaseCrashlytics.getInstance().recordException(e);
			activity.setLoading(false);
		}
		return Unit.INSTANCE;
	}

	public LoadSystemUpdateNavigationAction(MainSelectionPartActivity activity) {
		super(0);
		this.activity = activity;
	}
}
