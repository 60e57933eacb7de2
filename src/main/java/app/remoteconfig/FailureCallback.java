/*
 * Reports a failed outcome to a Kotlin callback when a Play Services task is cancelled or fails.
 * Either way it passes FALSE and a new empty HashMap, and the exception given to onFailure is not
 * forwarded.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.OnFailureListener;

import java.util.HashMap;

public final class FailureCallback implements OnCanceledListener, OnFailureListener
{
    public final Function2 callback;

    @Override
    public void onCanceled() {
        Function2 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.invoke(Boolean.FALSE, new HashMap<>());
    }

    @Override
    public void onFailure(Exception error)
    {
        Function2 callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        callback.invoke(Boolean.FALSE, new HashMap());
    }

    /**
     * The int argument is not stored, so instances built with 0 or 1 behave the same.
     */
    public FailureCallback(Function2 owner, int type)
    {
        this.callback = owner;
    }
}
