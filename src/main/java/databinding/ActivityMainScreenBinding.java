/*
 * Holds the main screen's views in final fields, one per control or label, filled once by the
 * constructor. Nothing here looks the views up, so the caller must pass views already found in the
 * layout. ActionListener reads textViewVersion for its app-info message.
 */
package databinding;

import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

public final class ActivityMainScreenBinding {
    public final RelativeLayout root;
    public final Button buttonNotificationOpen;
    public final ImageButton imageButtonBest;
    public final ImageButton imageButtonInfo;
    public final ImageButton imageButtonProtect;
    public final ImageView imageNotify;
    public final ImageView imageNotifySingle;
    public final LinearLayout linearLayoutNoAdVersion;
    public final LinearLayout linearLayoutUpdateInstant;
    public final LinearLayout linearNotification;
    public final RelativeLayout relativeLayoutAllApps;
    public final RelativeLayout relativeLayoutOthers;
    public final RelativeLayout relativeLayoutSystemUpdate;
    public final RelativeLayout relativeLayoutUpdatableApps;
    public final TextView textViewNotifyInfo;
    /**
     * Its text at click time replaces "##" in the app-info dialog, so whatever sets this label
     * also sets that message.
     */
    public final TextView textViewVersion;

    /**
     * Several arguments share a type, such as the three ImageButtons and the four RelativeLayouts
     * after root; swapping two of them compiles but wires the wrong view.
     */
    public ActivityMainScreenBinding(RelativeLayout root, Button buttonNotificationOpen, ImageButton imageButtonBest,
            ImageButton imageButtonInfo, ImageButton imageButtonProtect, ImageView imageNotify, ImageView imageNotifySingle,
            LinearLayout linearLayoutNoAdVersion, LinearLayout linearLayoutUpdateInstant, LinearLayout linearNotification,
            RelativeLayout relativeLayoutAllApps, RelativeLayout relativeLayoutOthers, RelativeLayout relativeLayoutSystemUpdate,
            RelativeLayout relativeLayoutUpdatableApps, TextView textViewNotifyInfo, TextView textViewVersion) {
        // Nothing here checks for null: a view missing from the layout stays null and fails only
        // when first used.
        this.root = root;
        this.buttonNotificationOpen = buttonNotificationOpen;
        this.imageButtonBest = imageButtonBest;
        this.imageButtonInfo = imageButtonInfo;
        this.imageButtonProtect = imageButtonProtect;
        this.imageNotify = imageNotify;
        this.imageNotifySingle = imageNotifySingle;
        this.linearLayoutNoAdVersion = linearLayoutNoAdVersion;
        this.linearLayoutUpdateInstant = linearLayoutUpdateInstant;
        this.linearNotification = linearNotification;
        this.relativeLayoutAllApps = relativeLayoutAllApps;
        this.relativeLayoutOthers = relativeLayoutOthers;
        this.relativeLayoutSystemUpdate = relativeLayoutSystemUpdate;
        this.relativeLayoutUpdatableApps = relativeLayoutUpdatableApps;
        this.textViewNotifyInfo = textViewNotifyInfo;
        this.textViewVersion = textViewVersion;
    }
}
