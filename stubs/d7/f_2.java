// Stand-in for the Remote Config get handler: the activated and default caches and the value listeners.
package d7;

import com.google.android.gms.tasks.Task;
import com.google.firebase.remoteconfig.internal.ConfigCache;

import java.util.HashSet;
import java.util.Set;
import java.util.concurrent.Executor;

public class f_2 {
    public final Set<t4.b_2<String, e_2>> a = new HashSet<>();
    public final Executor b;
    /** Activated values. */
    public final ConfigCache c;
    /** Default values. */
    public final ConfigCache d;

    public f_2(Executor b, ConfigCache c, ConfigCache d) {
        this.b = b;
        this.c = c;
        this.d = d;
    }

    /** The cache's container, or null. */
    public static e_2 a(ConfigCache cache) {
        Task<e_2> stored = cache.b();
        return stored.isSuccessful() ? stored.getResult() : null;
    }
}
