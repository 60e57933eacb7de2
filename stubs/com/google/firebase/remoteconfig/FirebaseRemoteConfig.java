// Stand-in for Firebase Remote Config: fetches through the app's own fetch steps into in-memory caches.
package com.google.firebase.remoteconfig;

import android.content.Context;

import app.remoteconfig.FetchSequence;
import app.remoteconfig.FetchTaskRunner;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigCache;
import com.google.firebase.remoteconfig.internal.a_2;
import com.google.firebase.remoteconfig.internal.b_2;

import java.util.Date;
import java.util.UUID;
import java.util.concurrent.Executor;

public class FirebaseRemoteConfig {
    public final Executor b = Runnable::run;
    /** The fetched values. */
    public final ConfigCache c = new ConfigCache();
    /** The activated values. */
    public final ConfigCache d = new ConfigCache();
    public final d7.f_2 g = new d7.f_2(b, d, new ConfigCache());
    public final b_2 metadata;
    private final String installationId = UUID.randomUUID().toString();
    private final String token = UUID.randomUUID().toString();

    public FirebaseRemoteConfig(Context context) {
        metadata = new b_2(context.getSharedPreferences("remote_config_metadata", Context.MODE_PRIVATE));
    }

    public Task<Void> fetch(long minimumFetchIntervalSeconds) {
        a_2 handler = new a_2(b, c, metadata, minimumFetchIntervalSeconds);
        Date date = new Date();
        Task<String> idTask = Tasks.forResult(installationId);
        Task<com.google.firebase.installations.a_2> tokenTask = Tasks.forResult(new com.google.firebase.installations.a_2(token));
        return Tasks.whenAllComplete(idTask, tokenTask)
                .continueWithTask(b, new FetchSequence(handler, idTask, tokenTask, date))
                .continueWithTask(b, new FetchTaskRunner(handler, date))
                .onSuccessTask(b, fetched -> Tasks.<Void>forResult(null));
    }
}
