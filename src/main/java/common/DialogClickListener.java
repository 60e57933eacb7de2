/*
 * Closes the consent screen's exit dialog if one is present, then passes the click on with the
 * same code.
 */
package common;

import android.view.View;

import com.prilevex.project.updateapps.activities.GdprPolicyActivity;

/**
 * The consent screen's exit dialog: closes it, then exits (0), cancels (1) or rates (2) like the
 * main screen's exit dialog.
 */
public final class DialogClickListener implements View.OnClickListener {
    public final GdprPolicyActivity activity;
    public final int action;

    @Override
    public void onClick(View view) {
        if (this.activity.dialog != null) {
            this.activity.dialog.dismiss();
        }
        // Fully qualified because common has its own ActivityClickListener; the short name here
        // would pick that one and its different codes.
        new app.actions.ActivityClickListener(this.activity, this.action).onClick(view);
    }

    public DialogClickListener(GdprPolicyActivity activity, int action) {
        this.activity = activity;
        this.action = action;
    }
}
