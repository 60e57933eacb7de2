package app.remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.database.sqlite.SQLiteDatabase;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import k3.s_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

/**
 * As in FetchTaskRunner, the constructor decides what the four fields hold, and only the matching
 * method may run.
 */
public final class FetchSequence implements OnCompleteListener, s_2.b_2, Continuation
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
    public final Object then(Task task) {
        com.google.firebase.remoteconfig.internal.a_2 owner = (com.google.firebase.remoteconfig.internal.a_2) this.progressListener;
        Task idTask = (Task) this.loader;
        Task tokenTask = (Task) this.callback;
        Date payload = (Date) this.keys;

        int[] ignoredValues = com.google.firebase.remoteconfig.internal.a_2.j;
        Objects.requireNonNull(owner);
        c7.d_2 error;
        // The installation ID is checked before the token, so when both fail, the ID error is
        // reported.
        if (!idTask.isSuccessful()) {
            error = new c7.d_2("Firebase Installations failed to get installation ID for fetch.", idTask.getException());
        } else {
            if (tokenTask.isSuccessful()) {

                String installationId = (String) idTask.getResult();
                String token = ((com.google.firebase.installations.a_2) tokenTask.getResult()).a();
                com.google.firebase.remoteconfig.internal.a_2.a_3 response = null;

                c7.e_2 e;
                try {
                    // response is set only if the call returns. A thrown c7.e_2 ends the chain as
                    // a failed task.
                    com.google.firebase.remoteconfig.internal.a_2.a_3 fetched = owner.a(installationId, token, payload);
                    response = fetched;
                } catch (c7.e_2 fetchError) {
                    e = fetchError;
                    return Tasks.forException(e);
                }

                // A nonzero response.a returns the response directly and skips owner.e.
                if (response.a != 0) {
                    return Tasks.forResult(response);
                }

                // When response.a is zero, response.b goes to owner.e.c and the chain continues
                // through onSuccessTask with owner.c and an h0.b_2 built from response.
                return owner.e.c(response.b).onSuccessTask(owner.c, new h0.b_2(response));
            }

            error = new c7.d_2("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException());
        }

        return Tasks.forException(error);
    }

    @Override
    public final void onComplete(Task task) {
        Function1 owner = (Function1) this.progressListener;
        RemoteConfigLoader configLoader = (RemoteConfigLoader) this.loader;
        Function2 resultCallback = (Function2) this.callback;
        ArrayList keyList = (ArrayList) this.keys;

        Intrinsics.checkNotNullParameter(owner, "$progress");
        Intrinsics.checkNotNullParameter(configLoader, "this$0");
        Intrinsics.checkNotNullParameter(resultCallback, "$callback");
        Intrinsics.checkNotNullParameter(keyList, "$keys");
        Intrinsics.checkNotNullParameter(task, "task");
        // progress receives false first, on both success and failure.
        Boolean v = Boolean.FALSE;
        owner.invoke(v);
        // After a failed fetch the callback gets false with an empty map, and activation is not
        // attempted.
        if (!task.isSuccessful())
        {
            resultCallback.invoke(v, new HashMap());
        } else {
            HashMap values = new HashMap();

            FirebaseRemoteConfig config = configLoader.remoteConfig;
            // When remoteConfig is null, or any chained task is null, the callback is never
            // called.
            if (config != null)
            {

                Task activatedTask = config.c.b();
                // Both tasks are requested up front and passed to i3.a_2, so the continuation can
                // use each of them.
                Task defaultsTask = config.d.b();

                Task combined = Tasks.whenAllComplete(activatedTask, defaultsTask);
                i3.a_2 continuation = new i3.a_2(config, activatedTask, defaultsTask);

                Task activation = combined.continueWithTask(config.b, continuation);

                if (activation != null)
                {
                    ParamValueLoader trail =  new ParamValueLoader(keyList, configLoader, resultCallback, values);
                    Task completed = activation.addOnCompleteListener(trail);

                    if (completed != null)
                    {
                        // The two FailureCallback instances are attached with b and g. Each
                        // answers false with an empty map.
                        FailureCallback fc = new FailureCallback(resultCallback, 0);
                        Task withCancel = completed.addOnCanceledListener(fc);
                        FailureCallback vi = new FailureCallback(resultCallback, 1);
                        if (withCancel != null)
                        {
                            withCancel.addOnFailureListener(vi);
                        }
                    }

                }
            }
        }
    }

    public FetchSequence(Function1 owner, RemoteConfigLoader configLoader, Function2 resultCallback, ArrayList keyList) {
        this.progressListener = owner;
        this.loader = configLoader;
        this.callback = resultCallback;
        this.keys = keyList;
    }

    public FetchSequence(s_2 owner, String query, Map map, g3.a_2.a_3 payload) {
        this.progressListener = owner;
        this.loader = query;
        this.callback = map;
        this.keys = payload;
    }

    public FetchSequence(com.google.firebase.remoteconfig.internal.a_2 handler, Task idTask, Task tokenTask, Date date) {
        this.progressListener = handler;
        this.loader = idTask;
        this.callback = tokenTask;
        this.keys = date;
    }
}
