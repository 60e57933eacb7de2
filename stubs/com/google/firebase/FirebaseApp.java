// Stand-in for the Firebase app: one per running Application, holding its components.
package com.google.firebase;

import android.app.ActivityThread;
import android.app.Application;

import com.google.firebase.remoteconfig.RemoteConfigComponent;

import java.util.HashMap;
import java.util.Map;

public class FirebaseApp {
    private static FirebaseApp instance;
    private final Application application;
    public final ComponentRuntime componentRuntime = new ComponentRuntime();

    private FirebaseApp(Application application) {
        this.application = application;
        if (application != null) {
            componentRuntime.byType.put(RemoteConfigComponent.class, new RemoteConfigComponent(application));
        }
    }

    /** The app of the running Application. */
    public static synchronized FirebaseApp getInstance() {
        Application current = ActivityThread.currentApplication();
        if (instance == null || instance.application != current) {
            instance = new FirebaseApp(current);
        }
        return instance;
    }

    /** Fails when no Application is running. */
    public void checkNotDeleted() {
        // The library fails here only after the app was deleted.
        if (application == null) {
            throw new IllegalStateException("No Application is running");
        }
    }

    public static final class ComponentRuntime {
        private final Map<Class<?>, Object> byType = new HashMap<>();

        public <T> T get(Class<T> type) {
            return type.cast(byType.get(type));
        }
    }
}
