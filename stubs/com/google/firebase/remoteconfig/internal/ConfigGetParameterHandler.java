// Stand-in for the Remote Config get handler: the activated and default caches and the value listeners.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;
import com.google.android.gms.tasks.Task;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class ConfigGetParameterHandler {
    public final Set<BiConsumer<String, ConfigContainer>> listeners = new HashSet<>();
    public final Executor executor;
    public final ConfigCache activatedConfigsCache;
    public final ConfigCache defaultConfigsCache;

    public ConfigGetParameterHandler(Executor executor, ConfigCache activatedConfigsCache, ConfigCache defaultConfigsCache) {
        this.executor = executor;
        this.activatedConfigsCache = activatedConfigsCache;
        this.defaultConfigsCache = defaultConfigsCache;
    }

    /** The cache's container, or null. */
    public static ConfigContainer getConfigsFromCache(ConfigCache cache) {
        Task<ConfigContainer> stored = cache.get();
        return stored.isSuccessful() ? stored.getResult() : null;
    }
}
