/*
 * Runs when a navigator item arrives: it hides the loading dialog, then tries two ways of starting
 * the item's screen before giving up with a message.
 */
package app.actions;

import android.content.Intent;

import com.android.framework.mine.analyze.NavigateItemModel;
import com.prilevex.project.updateapps.R;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

/**
 * Opens a navigator item: its explicit component first, then its action alone, then an info
 * dialog. A null item only hides the loading dialog.
 */
public final class NavigationItemCallback extends Lambda implements Function1 {
    public final MainActivity activity;

    @Override
    public Object invoke(Object item) {
        NavigateItemModel model = (NavigateItemModel) item;
        MainActivity activity = this.activity;
        // Done before the null test, so the spinner closes even when no item came back.
        activity.setLoading(false);
        if (model != null) {
            try {
                // First attempt uses the item's action plus its explicit package and class; if
                // that component cannot be started, startActivity throws and the catch below tries
                // again.
                Intent intent = new Intent(model.getAction());
                intent.setClassName(model.getPackageName(), model.getClassName());
                activity.startActivity(intent);
            } catch (Exception e) {
                try {
                    // The second attempt drops the component, so any app that handles the action
                    // may open it.
                    activity.startActivity(new Intent(model.getAction()));
                } catch (Exception e2) {
                    activity.showInfoDialog(activity.getString(R.string.info), activity.getString(R.string.message_system_update_error), activity.getString(R.string.ok));
                }
            }
        }
        return Unit.INSTANCE;
    }

    public NavigationItemCallback(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
