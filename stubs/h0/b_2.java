// Stand-in for two SDK callback roles, chosen by the constructor: event-metadata reader, fetch-success continuation.
package h0;

import android.database.Cursor;

import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.remoteconfig.internal.ConfigContainer;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler.FetchResponse;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import k3.s_2;

public final class b_2 implements s_2.b_2<Cursor, Object>, SuccessContinuation<ConfigContainer, FetchResponse> {
    private final Object target;

    /** Reads (event_id, name, value) rows into metadata. */
    public b_2(HashMap<Long, Set<s_2.c_2>> metadata) {
        this.target = metadata;
    }

    /** Answers the response once its container is stored. */
    public b_2(FetchResponse response) {
        this.target = response;
    }

    @Override
    public Object a(Cursor cursor) {
        Map<Long, Set<s_2.c_2>> metadata = (Map<Long, Set<s_2.c_2>>) target;
        while (cursor.moveToNext()) {
            metadata.computeIfAbsent(cursor.getLong(0), id -> new HashSet<>())
                    .add(new s_2.c_2(cursor.getString(1), cursor.getString(2)));
        }
        return null;
    }

    @Override
    public Task<FetchResponse> then(ConfigContainer stored) {
        return Tasks.forResult((FetchResponse) target);
    }
}
