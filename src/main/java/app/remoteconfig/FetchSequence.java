/*
 * Holds one of three unrelated callbacks, chosen by which constructor builds it, with the four
 * Object fields reused for different roles in each. The roles are a database query step for s_2,
 * the installation-ID and token step of a Remote Config backend fetch, and the step that, after a
 * fetch, activates configs and loads the requested keys. Each interface method casts the fields to
 * the types its matching constructor stored. Calling a method on an instance built by another
 * constructor throws ClassCastException.
 */
package app.remoteconfig;

import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigClientException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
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
        Objects.requireNonNull(owner);
        return (g3.a_2) s_2.s(db.rawQuery(query, new String[0]), new i3.a_2(owner, map, payload));
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler owner = (ConfigFetchHandler) this.progressListener;
        Task idTask = (Task) this.loader;
        Task tokenTask = (Task) this.callback;
        Date payload = (Date) this.keys;

        Objects.requireNonNull(owner);
        FirebaseRemoteConfigClientException error;
        // The installation ID is checked first, so if both tasks failed the returned exception
        // names the ID and carries the ID task's cause.
        if (!idTask.isSuccessful()) {
            error = new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation ID for fetch.", idTask.getException());
        } else {
            if (tokenTask.isSuccessful()) {

                String installationId = (String) idTask.getResult();
                String token = ((InstallationTokenResult) tokenTask.getResult()).getToken();
                ConfigFetchHandler.FetchResponse response = null;

                FirebaseRemoteConfigException e;
                try {
                    // response is set only if the call returns. A thrown FirebaseRemoteConfigException
                    // ends the chain as a failed task.
                    ConfigFetchHandler.FetchResponse fetched = owner.fetchFromBackend(installationId, token, payload);
                    response = fetched;
                } catch (FirebaseRemoteConfigException fetchError) {
                    e = fetchError;
                    return Tasks.forException(e);
                }

                // A nonzero status returns the response directly and skips the fetched cache.
                if (response.status != 0) {
                    return Tasks.forResult(response);
                }

                // When the status is zero, the fetched configs are put in the fetched cache and the chain
                // continues through onSuccessTask with the executor and an h0.b_2 built from response.
                return owner.fetchedConfigsCache.put(response.fetchedConfigs).onSuccessTask(owner.executor, new h0.b_2(response));
            }

            error = new FirebaseRemoteConfigClientException("Firebase Installations failed to get installation auth token for fetch.", tokenTask.getException());
        }

        // Both Firebase Installations failures end here as a failed task wrapping a
        // FirebaseRemoteConfigClientException.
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
        Boolean v = Boolean.FALSE;
        owner.invoke(v);
        // A failed fetch reports FALSE with an empty map and starts no activation.
        if (!task.isSuccessful())
        {
            resultCallback.invoke(v, new HashMap());
        } else {
            HashMap values = new HashMap();

            FirebaseRemoteConfig config = configLoader.remoteConfig;
            // With no remoteConfig, the result callback is never invoked on a successful fetch.
            if (config != null)
            {

                Task fetchedTask = config.fetchedConfigsCache.get();
                Task activatedTask = config.activatedConfigsCache.get();

                // Both cache reads must complete before the i3.a_2 continuation runs on the
                // config's executor.
                Task combined = Tasks.whenAllComplete(fetchedTask, activatedTask);
                i3.a_2 continuation = new i3.a_2(config, fetchedTask, activatedTask);

                Task activation = combined.continueWithTask(config.executor, continuation);

                if (activation != null)
                {
                    // values is empty here and is filled by ParamValueLoader, which passes it to
                    // resultCallback with TRUE once activation completes.
                    ParamValueLoader trail =  new ParamValueLoader(keyList, configLoader, resultCallback, values);
                    Task completed = activation.addOnCompleteListener(trail);

                    if (completed != null)
                    {
                        // Cancellation and failure of the chain each report FALSE with an empty
                        // map through a separate FailureCallback.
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

    /**
     * Roles for onComplete: progress listener, loader whose remoteConfig is read, result callback
     * and keys to load.
     */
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

    /**
     * Roles for then: fetch handler, installation-ID task, auth-token task and the date passed to
     * fetchFromBackend.
     */
    public FetchSequence(ConfigFetchHandler handler, Task idTask, Task tokenTask, Date date) {
        this.progressListener = handler;
        this.loader = idTask;
        this.callback = tokenTask;
        this.keys = date;
    }
}
