// Stand-in for Firebase Remote Config: fetches through the app's own fetch steps into in-memory caches.
package com.google.firebase.remoteconfig;

import android.content.Context;

import app.remoteconfig.FetchSequence;
import app.remoteconfig.FetchTaskRunner;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCache;
import com.google.firebase.installations.InstallationTokenResult;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigGetParameterHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    /**
     * Continuations run inline on the calling thread, where Firebase runs them on background
     * threads.
     */
    public final Executor executor = Runnable::run;
    public final ConfigCache fetchedConfigsCache = new ConfigCache();
    public final ConfigCache activatedConfigsCache = new ConfigCache();
    public final ConfigGetParameterHandler getHandler =
            new ConfigGetParameterHandler(executor, activatedConfigsCache, new ConfigCache());
    public final ConfigMetadataClient metadata;
    /**
     * A fresh random id and token for each instance, unlike Firebase Installations, which keeps
     * the id across launches.
     */
    private final String installationId = UUID.randomUUID().toString();
    private final String token = UUID.randomUUID().toString();

    public FirebaseRemoteConfig(Context context) {
        metadata = new ConfigMetadataClient(context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE));
    }

    public Task<Void> fetch(long minimumFetchIntervalSeconds) {
        ConfigFetchHandler handler = new ConfigFetchHandler(executor, fetchedConfigsCache, metadata, minimumFetchIntervalSeconds);
        Date date = new Date();
        Task<String> idTask = Tasks.forResult(installationId);
        Task<InstallationTokenResult> tokenTask = Tasks.forResult(new InstallationTokenResult(token));
        return Tasks.whenAllComplete(idTask, tokenTask)
                .continueWithTask(executor, new FetchSequence(handler, idTask, tokenTask, date))
                .continueWithTask(executor, new FetchTaskRunner(handler, date))
                .onSuccessTask(executor, fetched -> Tasks.<Void>forResult(null));
    }
}
