package app.remoteconfig;

import java.util.HashMap;

/**
 * The cancel and failure paths both report false with an empty map, so the callback cannot tell
 * them apart.
 */
public final class FailureCallback implements n5.c_2, n5.e_2
{
    public final b8.c_2 callback;

    @Override
    public void e() {
        b8.c_2 callback = this.callback;
        w3.b_2.e(callback, "$callback");
        callback.b(Boolean.FALSE, new HashMap<>());
    }

    @Override
    public void n(Exception error)
    {
        b8.c_2 callback = this.callback;
        w3.b_2.e(callback, "$callback");
        callback.b(Boolean.FALSE, new HashMap());
    }

    /**
     * type is never stored, so both instances behave the same.
     */
    public FailureCallback(b8.c_2 owner, int type)
    {
        this.callback = owner;
    }
}
