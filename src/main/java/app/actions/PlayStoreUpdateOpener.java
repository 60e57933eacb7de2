/*
 * Receives the navigation item for the update key and hides the loading dialog. It then opens a
 * VIEW link made by appending the app's package name to the item's getAction value.
 * MainActivity.startUpdate uses it first and falls back to AlternateUpdateOpener, which uses
 * getAction2. A null item only hides the dialog.
 */
package app.actions;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;

import app.models.UpdateInfo;

import com.android.framework.mine.analyze.NavigateItemModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlayStoreUpdateOpener extends Lambda implements Function1 {
    public final MainActivity activity;

    public final UpdateInfo info;

    @Override
    public Object invoke(Object item) {
        NavigateItemModel navigate = (NavigateItemModel) item;
        this.activity.setLoading(false);
        if (navigate != null) {
            Activity target = this.activity;
            UpdateInfo updateInfo = this.info;
            // Plain concatenation: a prefix P and a package name N give the URI string PN, with no
            // separator added.
            Intent intent = new Intent("android.intent.action.VIEW",
                    Uri.parse(navigate.getAction() + updateInfo.packageName));
            target.startActivity(intent);
        }
        return Unit.INSTANCE;
    }

    public PlayStoreUpdateOpener(MainActivity activity, UpdateInfo info) {
        super(1);
        this.activity = activity;
        this.info = info;
    }
}
