/*
 * Abstract screen base keeping a ChoiceDialog reference and requiring inflateLayout.
 */
package common;

import app.actions.MainActivity;

import dialogs.ChoiceDialog;

public abstract class BaseActivity extends MainActivity {
    public ChoiceDialog dialog;

    public abstract void inflateLayout();
}
