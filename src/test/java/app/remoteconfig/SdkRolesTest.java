/*
 * Pins the input-to-output behavior of several small task, adapter and query classes, first
 * against an in-memory SQLite database holding fixed rows, then with Play Services tasks and plain
 * handlers. Each assertion states what one call must return or leave behind for its input.
 */
package app.remoteconfig;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.Looper;

import app.ads.TaskAdapter;

import c3.r_2;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.android.gms.tasks.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import k3.i_2;
import k3.s_2;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SdkRolesTest {

    @Test
    public void eventStoreReadsCountsAndHandsOff() {
        // create(null) opens an in-memory database that close() discards.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        s_2.createTables(db);
        s_2 store = new s_2(db, 2);
        r_2 context = new r_2("cct", 1);
        // Context 7 is ('cct', 1) and owns events 1 to 3, while event 4 sits under context 8. The
        // read for ('cct', 1) on a store built with 2 must return two events: event 1 with no
        // metadata, then event 2 with k=v, whose b() is 2.
        db.execSQL("INSERT INTO transport_contexts VALUES (7, 'cct', 1), (8, 'cct', 2)");
        db.execSQL("INSERT INTO events (_id, context_id, transport_name, timestamp_ms, uptime_ms, payload)"
                + " VALUES (1, 7, 't', 5, 6, x'01'), (2, 7, 't', 5, 6, x'02'), (3, 7, 't', 5, 6, x'03'), (4, 8, 't', 5, 6, x'04')");
        db.execSQL("INSERT INTO event_metadata (event_id, name, value) VALUES (2, 'k', 'v'), (4, 'k', 'w')");

        List<i_2> events = (List<i_2>) new TaskAdapter(store, context).a(db);
        assertEquals(2, events.size());
        assertEquals(Collections.emptyMap(), events.get(0).a().metadata);
        assertEquals(Collections.singletonMap("k", "v"), events.get(1).a().metadata);
        assertEquals(2L, events.get(1).b());
        // No row matches ('cct', 3), so the runner answers FALSE.
        assertEquals(Boolean.FALSE, new FetchTaskRunner(store, new r_2("cct", 3)).a(db));

        j3.j_2 module = new j3.j_2(store);
        // After the first hand-off the module's runner answers TRUE; after handing off a fresh
        // read of the same rows it answers FALSE.
        new TaskAdapter(module, events).execute();
        assertEquals(Boolean.TRUE, new FetchTaskRunner(module, context).execute());
        new TaskAdapter(module, (List<i_2>) new TaskAdapter(store, context).a(db)).execute();
        assertEquals(Boolean.FALSE, new FetchTaskRunner(module, context).execute());

        db.execSQL("INSERT INTO log_event_dropped VALUES ('a', 1, 2), ('a', 2, 3), ('b', 1, 4)");
        // Dropped counts are summed per source: a gives 2 + 3 = 5 and b gives 4.
        g3.a_2 metrics = (g3.a_2) new FetchSequence(store, "SELECT log_source, events_dropped_count FROM log_event_dropped",
                new HashMap<>(), new g3.a_2.a_3()).a(db);
        assertEquals(Long.valueOf(5), metrics.counts.get("a"));
        assertEquals(Long.valueOf(4), metrics.counts.get("b"));
        db.close();
    }

    @Test
    public void glueRolesRouteTheirInput() {
        List<Object> seen = new ArrayList<>();
        t6.a_2.a_3<Object> handler = seen::add;
        t6.b_2 value = new t6.b_2();
        // The same value must reach both handlers, once each.
        new TaskAdapter(handler, handler).b(value);
        assertEquals(Arrays.asList(value, value), seen);

        a6.b0_2 offline = new a6.b0_2();
        TaskCompletionSource<Object> succeeded = new TaskCompletionSource<>();
        // A null error must leave offline as the source's result; a non-null one must fail it with
        // that same exception.
        new TaskAdapter(succeeded, offline).d(null);
        assertSame(offline, succeeded.getTask().getResult());
        TaskCompletionSource<Object> failed = new TaskCompletionSource<>();
        Exception error = new Exception();
        new TaskAdapter(failed, offline).d(error);
        assertSame(error, failed.getTask().getException());

        TaskAdapter deliver = new TaskAdapter(RuntimeEnvironment.getApplication(), new Intent("x"));
        Task<Integer> done = Tasks.forResult(200);
        // A task holding 200 comes back as is; one holding 402 yields a follow-up task that holds
        // -1 once the main looper is idled.
        assertSame(done, deliver.then(done));
        Task<?> followUp = (Task<?>) deliver.then(Tasks.forResult(402));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(-1, followUp.getResult());

        z6.y_2 ids = new z6.y_2();
        ids.b.addAll(Arrays.asList("old", "new"));
        // The task passes through unchanged while "old" is removed from ids.b, leaving only "new".
        assertSame(done, new TaskAdapter(ids, "old").then(done));
        assertEquals(Collections.singleton("new"), ids.b);
    }
}
