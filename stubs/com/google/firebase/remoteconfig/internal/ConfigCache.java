// Stand-in for a Remote Config cache: one container kept in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ConfigCache {
    /**
     * This stub keeps the container in memory only, whereas the Firebase cache also writes it to a
     * file.
     */
    private ConfigContainer container;

    /** The stored container, or null. */
    public synchronized Task<ConfigContainer> get() {
        return Tasks.forResult(container);
    }

    /** Stores the container. */
    public synchronized Task<ConfigContainer> put(ConfigContainer container) {
        this.container = container;
        return Tasks.forResult(container);
    }
}
