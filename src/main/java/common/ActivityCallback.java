/*
 * Handles connection-check results for the consent screen; the code chosen at construction picks
 * the branch, and only code 1 acts.
 */
package common;

import android.content.Intent;
import android.view.View;

import app.network.ConnectionChecker;

import com.prilevex.project.updateapps.activities.GdprPolicyActivity;
import com.prilevex.project.updateapps.activities.MainSelectionPartActivity;

/**
 * Code 1, the consent screen's connection check: a policy accepted earlier goes straight to the
 * main screen; otherwise online shows the accept button and offline the try-again button.
 */
public final class ActivityCallback implements ConnectionChecker.ConnectionListener {
    public final GdprPolicyActivity activity;
    public final int code;

    @Override
    public void onResult(boolean isConnected) {
        switch (this.code) {
        case 1: {
            GdprPolicyActivity activity = this.activity;
            // Hidden first, so every branch below, the finish branch included, leaves no spinner.
            activity.setLoading(false);
            // The preferences file is the package name plus "150", opened in mode 0 (private);
            // package a.b, for example, reads file a.b150. A missing key reads false, so a first
            // run is never treated as accepted.
            boolean accepted = activity.getSharedPreferences(activity.getApplicationContext().getPackageName() + "150", 0)
                    .getBoolean("isGdprPolicyAccepted", false);
            // The stored answer is checked before connectivity, so a user who accepted earlier
            // moves on even offline.
            if (accepted) {
                activity.startActivity(new Intent(activity.getApplicationContext(), MainSelectionPartActivity.class));
                activity.finish();
            } else if (isConnected) {
                activity.binding.secondView.setVisibility(View.VISIBLE);
                // This is common.ActivityClickListener, whose code 1 takes its default branch and
                // calls acceptPolicy.
                activity.binding.secondView.setOnClickListener(new ActivityClickListener(activity, 1));
                activity.binding.firstView.setVisibility(View.GONE);
            } else {
                activity.binding.secondView.setVisibility(View.GONE);
                activity.binding.firstView.setVisibility(View.VISIBLE);
            }
            return;
        }
        default:
            return;
        }
    }

    public ActivityCallback(GdprPolicyActivity activity, int code) {
        this.activity = activity;
        this.code = code;
    }
}
