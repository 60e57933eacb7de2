// Stand-in for the Remote Config task that applies settings: stores them in the metadata.
package c7;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.b_2;

import java.util.concurrent.Callable;

public final class a_2 implements Callable<Void> {
    private final FirebaseRemoteConfig config;
    private final h_2 settings;

    public a_2(FirebaseRemoteConfig config, h_2 settings) {
        this.config = config;
        this.settings = settings;
    }

    @Override
    public Void call() {
        b_2 metadata = config.metadata;
        synchronized (metadata.b) {
            metadata.a.edit().putLong("fetch_timeout_in_seconds", settings.a)
                    .putLong("minimum_fetch_interval_in_seconds", settings.b).apply();
        }
        return null;
    }
}
