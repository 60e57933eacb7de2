/*
 * Takes the online or offline answer of a connection check and either starts the update flow for
 * this app's own package or shows a warning dialog with an OK button.
 */
package app.actions;

import app.models.UpdateInfo;
import app.network.ConnectionChecker;

import com.prilevex.project.updateapps.R;

/**
 * The rate button: opens this app's store page when online, the internet warning otherwise.
 */
public final class MainTaskCallback implements ConnectionChecker.ConnectionListener {
    public final MainActivity activity;

    @Override
    public void onResult(boolean isConnected) {
        MainActivity activity = this.activity;
        if (isConnected) {
            // getPackageName() is this app's own package, so the update flow targets the app
            // itself.
            activity.startUpdate(new UpdateInfo(activity.getPackageName()));
        } else {
            activity.showInfoDialog(activity.getString(R.string.warning), activity.getString(R.string.message_internet_warning), activity.getString(R.string.ok));
        }
    }

    public MainTaskCallback(MainActivity activity) {
        this.activity = activity;
    }
}
