/*
 * Builds a CustomDialog with true and republishes its yes, no and rate buttons as first, second
 * and third, so callers attach click handlers straight to those buttons; show and dismiss just
 * forward to the wrapped dialog.
 */
package dialogs;

import android.content.Context;
import android.widget.Button;

import app.dialogs.CustomDialog;

/**
 * The exit question with its exit, cancel and rate buttons.
 */
public final class ChoiceDialog {
    public final CustomDialog dialog;
    public final Button firstButton;
    public final Button secondButton;
    public final Button thirdButton;

    public ChoiceDialog(Context context, int mode) {
        this.dialog = new CustomDialog(context, true);
        this.firstButton = dialog.yesButton;
        this.secondButton = dialog.noButton;
        this.thirdButton = dialog.rateButton;
    }

    public void show() {
        dialog.show();
    }

    public void dismiss() {
        dialog.closeDialog(true);
    }
}
