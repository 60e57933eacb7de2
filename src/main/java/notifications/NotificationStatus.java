/*
 * Answers whether this app may post notifications by asking the system NotificationManager, looked
 * up from the stored context anew on every call.
 */
package notifications;

import android.app.NotificationManager;
import android.content.Context;

public final class NotificationStatus {
    private final Context context;

    public NotificationStatus(Context context) {
        this.context = context;
    }

    public boolean areEnabled() {
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        return manager.areNotificationsEnabled();
    }
}
