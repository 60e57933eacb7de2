// Stand-in for the SDK runnable that hands a Remote Config key and its container to a listener.
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.common.util.BiConsumer;

public final class ListenerNotification implements Runnable {
    private final BiConsumer<String, ConfigContainer> listener;
    private final String key;
    private final ConfigContainer container;

    public ListenerNotification(BiConsumer<String, ConfigContainer> listener, String key, ConfigContainer container) {
        this.listener = listener;
        this.key = key;
        this.container = container;
    }

    @Override
    public void run() {
        listener.accept(key, container);
    }
}
