/*
 * Wraps a no-argument action as a one-argument callback that ignores its argument. This lets
 * showFullAdWithNetworkCheck continue with the action whatever the full-screen ad reports.
 */
package app.actions;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class ContinueCallback extends Lambda implements Function1 {
    public final Function0<Unit> method;

    @Override
    public Object invoke(Object result) {
        method.invoke();
        return Unit.INSTANCE;
    }

    public ContinueCallback(Function0<Unit> method) {
        super(1);
        this.method = method;
    }
}
