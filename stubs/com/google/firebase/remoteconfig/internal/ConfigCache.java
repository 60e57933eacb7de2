// Stand-in for a Remote Config cache: one container kept in memory.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import d7.e_2;

public class ConfigCache {
    private e_2 container;

    /** The stored container, or null. */
    public synchronized Task<e_2> b() {
        return Tasks.forResult(container);
    }

    /** Stores the container. */
    public synchronized Task<e_2> c(e_2 container) {
        this.container = container;
        return Tasks.forResult(container);
    }
}
