/*
 * Adapts showChoiceDialog to a one-argument callback. The argument is ignored, so the choice
 * dialog opens after the full-screen ad whatever its result.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ChoiceDialogCallback extends Lambda implements Function1 {
    public final MainActivity activity;

    @Override
    public Object invoke(Object result) {
        activity.showChoiceDialog();
        return Unit.INSTANCE;
    }

    public ChoiceDialogCallback(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
