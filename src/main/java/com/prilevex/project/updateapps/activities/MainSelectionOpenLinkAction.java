/*
 * A no-argument action bound to the main screen and one link string; invoke asks the system to
 * view the link and always returns Unit.
 */
package com.prilevex.project.updateapps.activities;

import android.content.Intent;
import android.net.Uri;

import com.prilevex.project.updateapps.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Opens link in any VIEW handler; on failure the link is shown in the info dialog.
 */
public final class MainSelectionOpenLinkAction extends Lambda implements Function0 {
    public final MainSelectionPartActivity activity;
    public final String link;

    @Override
    public Object invoke() {
        MainSelectionPartActivity activity = this.activity;
        try {
            // Uri.parse takes the string as it is; if no installed app can view the link,
            // startActivity throws and the catch shows the dialog.
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.link)));
        } catch (Exception e) {
            // Every "##" in the error text is replaced by the raw link, so the dialog names the
            // link that failed.
            String message = activity.getString(R.string.message_link_open_error).replace("##", this.link);
            activity.showInfoDialog(activity.getString(R.string.info), message, activity.getString(R.string.ok));
        }
        return Unit.INSTANCE;
    }

    public MainSelectionOpenLinkAction(MainSelectionPartActivity activity, String link) {
        super(0);
        this.activity = activity;
        this.link = link;
    }
}
