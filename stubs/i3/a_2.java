// Stand-in for three SDK callback roles, chosen by the constructor: events reader, metrics reader, Remote Config activation.
package i3;

import android.database.Cursor;

import c3.n_2;
import c3.r_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.internal.ConfigContainer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import k3.i_2;
import k3.s_2;

public final class a_2 implements s_2.b_2<Cursor, Object>, Continuation {
    private final Object first;
    private final Object second;
    private final Object third;

    /** Reads event rows of the context into events. */
    public a_2(s_2 store, ArrayList<i_2> events, r_2 context) {
        this(store, events, (Object) context);
    }

    /** Reads (name, count) rows into counts and builds the metrics. */
    public a_2(s_2 store, Map<String, Long> counts, g3.a_2.a_3 metrics) {
        this(store, counts, (Object) metrics);
    }

    /** Copies the fetched container into the activated cache when it differs. */
    public a_2(FirebaseRemoteConfig config, Task<ConfigContainer> fetched, Task<ConfigContainer> activated) {
        this(config, fetched, (Object) activated);
    }

    private a_2(Object first, Object second, Object third) {
        this.first = first;
        this.second = second;
        this.third = third;
    }

    @Override
    public Object a(Cursor cursor) {
        if (third instanceof r_2) {
            List<i_2> events = (List<i_2>) second;
            while (cursor.moveToNext()) {
                String encoding = cursor.getString(4);
                // Metadata is left empty here, while the library's store fills it from
                // event_metadata.
                n_2 event = new n_2(cursor.getString(1), cursor.getLong(2), cursor.getLong(3),
                        encoding == null ? s_2.s : new z2.b_2(encoding), cursor.getBlob(5),
                        cursor.isNull(6) ? null : cursor.getInt(6), new HashMap<>());
                events.add(new k3.b_2(cursor.getLong(0), (r_2) third, event));
            }
            return null;
        }
        Map<String, Long> counts = (Map<String, Long>) second;
        while (cursor.moveToNext()) {
            counts.merge(cursor.getString(0), cursor.getLong(1), Long::sum);
        }
        return ((g3.a_2.a_3) third).a(counts);
    }

    @Override
    public Object then(Task task) {
        FirebaseRemoteConfig config = (FirebaseRemoteConfig) first;
        Task<ConfigContainer> fetched = (Task<ConfigContainer>) second;
        Task<ConfigContainer> activated = (Task<ConfigContainer>) third;
        // Compares whole containers where the library compares fetch times, and the fetched cache
        // is not cleared afterwards.
        if (!fetched.isSuccessful() || fetched.getResult() == null
                || (activated.isSuccessful() && fetched.getResult().equals(activated.getResult()))) {
            return Tasks.forResult(Boolean.FALSE);
        }
        // Yields true even if the put fails, whereas the library reports the put's success.
        return config.activatedConfigsCache.put(fetched.getResult()).continueWith(config.executor, stored -> Boolean.TRUE);
    }
}
