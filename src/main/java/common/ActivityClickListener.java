/*
 * Dispatches the consent screen's button presses by the code given at construction.
 */
package common;

import android.view.View;

import com.prilevex.project.updateapps.activities.GdprPolicyActivity;

import helpers.ActivityTasks;

/**
 * The consent screen's buttons: 0 tries the connection again, 1 accepts the policy.
 */
public final class ActivityClickListener implements View.OnClickListener {
    public final GdprPolicyActivity activity;
    public final int action;

    @Override
    public void onClick(View view) {
        switch (this.action) {
        case 0:
            // Retry hands a fresh code-1 ActivityCallback to ActivityTasks.run, so the same
            // accept-or-retry logic runs again.
            ActivityTasks.run(this.activity, new ActivityCallback(this.activity, 1));
            return;
        // Every code except 0 lands here, so 1 and any other value both accept.
        default:
            this.activity.acceptPolicy();
            return;
        }
    }

    public ActivityClickListener(GdprPolicyActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }
}
