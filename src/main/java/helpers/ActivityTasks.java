/*
 * Puts one connection check behind the activity's loading state; the check runs on the application
 * context and reports only to the supplied listener.
 */
package helpers;

import app.actions.MainActivity;
import app.network.ConnectionChecker;

public final class ActivityTasks {

    /**
     * Shows the loading dialog, then checks the connection; the callback hides it again.
     */
    public static void run(MainActivity activity, ConnectionChecker.ConnectionListener callback) {
        activity.setLoading(true);
        ConnectionChecker.check(activity.getApplicationContext(), callback);
    }
}
