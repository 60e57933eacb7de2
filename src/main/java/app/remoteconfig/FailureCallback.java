package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.HashMap;

/**
 * The cancel and failure paths both report false with an empty map, so the callback cannot tell
 * them apart.
 */
public final class FailureCallback implements n5.c_2, n5.e_2
{
    public final Function2 callback;

    @Override
    public void e() {
        Function2 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.invoke(Boolean.FALSE, new HashMap<>());
    }

    @Override
    public void n(Exception error)
    {
        Function2 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.invoke(Boolean.FALSE, new HashMap());
    }

    /**
     * type is never stored, so both instances behave the same.
     */
    public FailureCallback(Function2 owner, int type)
    {
        this.callback = owner;
    }
}
