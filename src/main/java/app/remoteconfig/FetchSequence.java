package app.remoteconfig;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import k3.s_2;

import n5.i_2;
import n5.l_2;

/**
 * As in FetchTaskRunner, the constructor decides what the four fields hold, and only the matching
 * method may run.
 */
public final class FetchSequence implements n5.d_2, s_2.b_2, n5.a_2
{
    public final Object progressListener;
    public final Object loader;
    public final Object callback;
    public final Object keys;

    @Override
    public Object a(Object arg)
    {
        s_2 owner = (s_2) this.progressListener;
        String query = (String) this.loader;
        Map map = (Map) this.callback;
        g3.a_2.a_3 payload = (g3.a_2.a_3) this.keys;

        SQLiteDatabase db = (SQLiteDatabase) arg;
        z2.b_2 ignored = s_2.s;
        Objects.requireNonNull(owner);
        // The query runs with no bound arguments, and the rows go to i3.a_2 along with owner, map
        // and payload.
        return (g3.a_2) s_2.s(db.rawQuery(query, new String[0]), new i3.a_2(owner, map, payload));
    }

    @Override
    public final Object f(i_2 task) {
        com.google.firebase.remoteconfig.internal.a_2 owner = (com.google.firebase.remoteconfig.internal.a_2) this.progressListener;
        i_2 idTask = (i_2) this.loader;
        i_2 tokenTask = (i_2) this.callback;
        Date payload = (Date) this.keys;

        int[] ignoredValues = com.google.firebase.remoteconfig.internal.a_2.j;
        Objects.requireNonNull(owner);
        c7.d_2 error;
        // The installation ID is checked before the token, so when both fail, the ID error is
        // reported.
        if (!idTask.r()) {
            error = new c7.d_2("Firebase Installations failed to get installation ID for fetch.", idTask.m());
        } else {
            if (tokenTask.r()) {

                String installationId = (String) idTask.n();
                String token = ((com.google.firebase.installations.a_2) tokenTask.n()).a();
                com.google.firebase.remoteconfig.internal.a_2.a_3 response = null;

                c7.e_2 e;
                try {
                    // response is set only if the call returns. A thrown c7.e_2 ends the chain as
                    // a failed task.
                    com.google.firebase.remoteconfig.internal.a_2.a_3 fetched = owner.a(installationId, token, payload);
                    response = fetched;
                } catch (c7.e_2 fetchError) {
                    e = fetchError;
                    return l_2.d(e);
                }

                // A nonzero response.a returns the response directly and skips owner.e.
                if (response.a != 0) {
                    return l_2.e(response);
                }

                // When response.a is zero, response.b goes to owner.e.c and the chain continues
                // through s with owner.c and an h0.b_2 built from response.
                return owner.e.c(response.b).s(owner.c, new h0.b_2(response));
            }

            error = new c7.d_2("Firebase Installations failed to get installation auth token for fetch.", tokenTask.m());
        }

        return l_2.d(error);
    }

    @Override
    public final void n(i_2 task) {
        b8.b_2 owner = (b8.b_2) this.progressListener;
        RemoteConfigLoader configLoader = (RemoteConfigLoader) this.loader;
        b8.c_2 resultCallback = (b8.c_2) this.callback;
        ArrayList keyList = (ArrayList) this.keys;

        w3.b_2.e(owner, "$progress");
        w3.b_2.e(configLoader, "this$0");
        w3.b_2.e(resultCallback, "$callback");
        w3.b_2.e(keyList, "$keys");
        w3.b_2.e(task, "task");
        // progress receives false first, on both success and failure.
        Boolean v = Boolean.FALSE;
        owner.invoke(v);
        // After a failed fetch the callback gets false with an empty map, and activation is not
        // attempted.
        if (!task.r())
        {
            resultCallback.b(v, new HashMap());
        } else {
            HashMap values = new HashMap();

            c7.c_2 config = configLoader.remoteConfig;
            // When remoteConfig is null, or any chained task is null, the callback is never
            // called.
            if (config != null)
            {

                i_2 activatedTask = config.c.b();
                // Both tasks are requested up front and passed to i3.a_2, so the continuation can
                // use each of them.
                i_2 defaultsTask = config.d.b();

                i_2 combined = l_2.g(activatedTask, defaultsTask);
                i3.a_2 continuation = new i3.a_2(config, activatedTask, defaultsTask);

                i_2 activation = combined.k(config.b, continuation);

                if (activation != null)
                {
                    ParamValueLoader trail =  new ParamValueLoader(keyList, configLoader, resultCallback, values);
                    i_2 completed = activation.e(trail);

                    if (completed != null)
                    {
                        // The two FailureCallback instances are attached with b and g. Each
                        // answers false with an empty map.
                        FailureCallback fc = new FailureCallback(resultCallback, 0);
                        i_2 withCancel = completed.b(fc);
                        FailureCallback vi = new FailureCallback(resultCallback, 1);
                        if (withCancel != null)
                        {
                            withCancel.g(vi);
                        }
                    }

                }
            }
        }
    }

    public FetchSequence(b8.b_2 owner, RemoteConfigLoader configLoader, b8.c_2 resultCallback, ArrayList keyList) {
        this.progressListener = owner;
        this.loader = configLoader;
        this.callback = resultCallback;
        this.keys = keyList;
    }

    public FetchSequence(com.google.firebase.remoteconfig.internal.a_2 handler, i_2 idTask, i_2 tokenTask, Date date) {
        this.progressListener = handler;
        this.loader = idTask;
        this.callback = tokenTask;
        this.keys = date;
    }
}
