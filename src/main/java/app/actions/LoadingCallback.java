/*
 * Forwards a Boolean to MainActivity.setLoading so ad and remote-config code can show or hide the
 * loading dialog. The argument is unboxed, so it must be a non-null Boolean.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class LoadingCallback extends Lambda implements Function1 {
    public final MainActivity activity;

    @Override
    public Object invoke(Object value) {
        this.activity.setLoading((Boolean) value);
        return Unit.INSTANCE;
    }

    public LoadingCallback(MainActivity activity) {
        super(1);
        this.activity = activity;
    }
}
