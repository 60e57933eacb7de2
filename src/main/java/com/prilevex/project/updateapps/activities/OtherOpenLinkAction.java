/*
 * A no-argument action holding the others screen and a link; invoke tries a VIEW intent for the
 * link and always returns Unit.
 */
package com.prilevex.project.updateapps.activities;

import android.content.Intent;
import android.net.Uri;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.prilevex.project.updateapps.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// OPEN LINK of the others screen; when nothing can open it, the link is shown in the info dialog.
public final class OtherOpenLinkAction extends Lambda implements Function0 {

    public final OtherActivity activity;
    public final String link;

    @Override
    public Object invoke() {
        OtherActivity activity = this.activity;
        try {
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(this.link)));
        } catch (Exception e) {
            // Every "##" in the error text becomes the link, so the dialog shows what could not be
            // opened.
            String message = activity.getString(R.string.message_link_open_error).replace("##", this.link);
            activity.showInfoDialog(activity.getString(R.string.info), message, activity.getString(R.string.ok));
            // The failure is also recorded with Crashlytics as a non-fatal exception, after the
            // dialog is requested.
            FirebaseCrashlytics.getInstance().recordException(e);
        }
        return Unit.INSTANCE;
    }

    public OtherOpenLinkAction(OtherActivity activity, String link) {
        super(0);
        this.activity = activity;
        this.link = link;
    }
}
