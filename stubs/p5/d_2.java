// Stand-in for the Firebase app: one per running Application, holding its components.
package p5;

import android.app.ActivityThread;
import android.app.Application;

import java.util.HashMap;
import java.util.Map;

import c7.l_2;

public class d_2 {
    private static d_2 instance;
    private final Application application;
    public final Components d = new Components();

    private d_2(Application application) {
        this.application = application;
        if (application != null) {
            d.byType.put(l_2.class, new l_2(application));
        }
    }

    /** The app of the running Application. */
    public static synchronized d_2 b() {
        Application current = ActivityThread.currentApplication();
        if (instance == null || instance.application != current) {
            instance = new d_2(current);
        }
        return instance;
    }

    /** Fails when no Application is running. */
    public void a() {
        if (application == null) {
            throw new IllegalStateException("No Application is running");
        }
    }

    public static final class Components {
        private final Map<Class<?>, Object> byType = new HashMap<>();

        public <T> T a(Class<T> type) {
            return type.cast(byType.get(type));
        }
    }
}
