/*
 * Serves as a single callback object for several unrelated uses. Each constructor stores a kind
 * number and two arguments, and each interface method casts those arguments to the types it needs.
 * Kind 0 records a reward in an AdHolder. Kind 1 reports a failure to two lambdas. Kind 2
 * registers events, and kind 3 reads persisted events with their metadata from SQLite. Kind 4 fans
 * a value out to two listeners, kind 5 completes a TaskCompletionSource, and kinds 6 and 7 are
 * task continuations. Only then switches on kind; every other method assumes the matching
 * constructor was used, otherwise its cast throws ClassCastException.
 */
package app.ads;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import a6.b0_2;

import android.content.Context;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.os.RemoteException;

import c3.n_2;
import c3.r_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.ListIterator;
import java.util.Objects;
import java.util.Set;

import k3.i_2;
import k3.q_2;
import k3.s_2;

import o3.m_2;

import y4.j10;
import y4.oy0;
import y4.x30;

import z2.h_2;

import z6.y_2;

public final class TaskAdapter implements m_2, OnFailureListener, l3.b_2.a_2, s_2.b_2, t6.a_2.a_3, h_2, Continuation {
    public final int kind;
    public final Object firstArg;
    public final Object secondArg;

    public TaskAdapter(s_2 store, r_2 backendRequest) {
        this.kind = 3;
        this.firstArg = store;
        this.secondArg = backendRequest;
    }

    public TaskAdapter(t6.a_2.a_3 first, t6.a_2.a_3 second) {
        this.kind = 4;
        this.firstArg = first;
        this.secondArg = second;
    }

    public TaskAdapter(TaskCompletionSource offlineHandler, b0_2 task) {
        this.kind = 5;
        this.firstArg = offlineHandler;
        this.secondArg = task;
    }

    public TaskAdapter(Context context, Intent intent) {
        this.kind = 6;
        this.firstArg = context;
        this.secondArg = intent;
    }

    public TaskAdapter(y_2 firebaseInstanceIdInternal, String oldInstanceId) {
        this.kind = 7;
        this.firstArg = firebaseInstanceIdInternal;
        this.secondArg = oldInstanceId;
    }

    /**
     * Kind 1 is consumed by onFailure: firstArg is called with false, and secondArg with false and
     * a map.
     */
    public TaskAdapter(Function1 success, Function2 failure) {
        this.kind = 1;
        this.firstArg = success;
        this.secondArg = failure;
    }

    public TaskAdapter(j3.j_2 eventStoreModule, Iterable eventsToRegister) {
        this.kind = 2;
        this.firstArg = eventStoreModule;
        this.secondArg = eventsToRegister;
    }

    /**
     * Kind 0 is consumed by c, which receives the reward and writes it into the holder.
     */
    public TaskAdapter(Function1 progress, AdHolder holder) {
        this.kind = 0;
        this.firstArg = progress;
        this.secondArg = holder;
    }

    @Override
    public Object execute() {
        // Kind 2: the whole iterable is handed to eventStoreModule.c.c in one call, and null is
        // returned.
        j3.j_2 eventStoreModule = (j3.j_2) firstArg;
        Iterable eventsToRegister = (Iterable) secondArg;
        eventStoreModule.c.c(eventsToRegister);
        return null;
    }

    @Override
    public Object a(Object object) {
        // Kind 3: db is the open SQLiteDatabase passed in, and the events for backendRequest are
        // returned with their metadata merged in.
        s_2 storage = (s_2) firstArg;
        r_2 backendRequest = (r_2) secondArg;
        SQLiteDatabase db = (SQLiteDatabase) object;
        Objects.requireNonNull(storage);

        // The i3.a_2 cursor handler fills this list; it stays empty when p returns null, because
        // the events query is then skipped.
        ArrayList<i_2> persistedEvents = new ArrayList<>();
        Long valueOfContext = storage.p(db, backendRequest);
        if (valueOfContext != null) {
            // Rows are filtered by context_id, and storage.q.c() is passed as a string in the
            // LIMIT position.
            s_2.s(
                db.query(
                    "events",
                    new String[]{"_id", "transport_name", "timestamp_ms", "uptime_ms", "payload_encoding", "payload", "code", "inline"},
                    "context_id = ?",
                    new String[]{valueOfContext.toString()},
                    null, null, null,
                    String.valueOf(storage.q.c())
                ),
                new i3.a_2(storage, persistedEvents, backendRequest)
            );
        }
        // Builds the id list for the metadata query: ids 4, 7 and 9 give "event_id IN (4,7,9)",
        // and an empty list gives "event_id IN ()".
        HashMap<Long, Set<s_2.c_2>> metadata = new HashMap<>();
        StringBuilder sb = new StringBuilder("event_id IN (");
        for (int i = 0; i < persistedEvents.size(); i++) {
            i_2 persistedEvent = persistedEvents.get(i);
            sb.append(persistedEvent.b());
            // A comma follows every id except the last.
            if (i < persistedEvents.size() - 1) {
                sb.append(',');
            }
        }
        sb.append(')');
        String str = sb.toString();
        s_2.s(
            db.query(
                "event_metadata",
                new String[]{"event_id", "name", "value"},
                str,
                null, null, null, null
            ),
            new h0.b_2(metadata)
        );
        // ListIterator.set replaces entries in place, so the returned list keeps the order of the
        // events query.
        ListIterator<i_2> iterator = persistedEvents.listIterator();
        while (iterator.hasNext()) {
            i_2 persistedEvent = iterator.next();
            // Events without metadata rows are returned exactly as read.
            if (metadata.containsKey(persistedEvent.b())) {
                n_2.a_2 builder = persistedEvent.a().j();
                for (s_2.c_2 entry : metadata.get(persistedEvent.b())) {
                    builder.a(entry.a, entry.b);
                }
                long id = persistedEvent.b();
                r_2 eventContext = persistedEvent.c();
                n_2 event = builder.b();
                // The rebuilt event keeps its id and context, and only its event body gains the
                // metadata name and value pairs.
                iterator.set(new k3.b_2(id, eventContext, event));
            }
        }

        return persistedEvents;
    }

    @Override
    public void c(oy0 reward) {
        // Stays 0 when the reward item is null or b throws RemoteException; rewardEarned is still
        // set to true below in both cases.
        int amount = 0;
        Function1<? super Boolean, Unit> progress = (Function1<? super Boolean, Unit>) firstArg;
        AdHolder holder = (AdHolder) secondArg;
        Intrinsics.checkNotNullParameter(progress, "$progress");
        Intrinsics.checkNotNullParameter(holder, "this$0");
        // Progress is ended before the amount is read, so it ends even if reading fails.
        progress.invoke(Boolean.FALSE);
        j10 rewardItem = (j10) reward.o;
        if (rewardItem != null) {
            try {
                // Lets the compiler accept the RemoteException handler below.
                if (false) {
                    throw (RemoteException) null;
                }
                amount = rewardItem.b();
            } catch (RemoteException remoteException) {
                x30.h("Could not forward getAmount to RewardItem", remoteException);
            }
        }
        // RewardCallback.a later reads both fields and resets them to 0 and false.
        holder.rewardAmount = amount;
        holder.rewardEarned = true;
    }

    @Override
    public void b(t6.b_2 value) {
        // Kind 4: the same value goes to first and then to second; if first throws, second never
        // receives it.
        t6.a_2.a_3 first = (t6.a_2.a_3) firstArg;
        t6.a_2.a_3 second = (t6.a_2.a_3) secondArg;
        first.b(value);
        second.b(value);
    }

    /**
     * Kind 5: a non-null exception goes to offlineHandler.setException, otherwise the task goes to
     * offlineHandler.setResult.
     */
    @Override
    public void d(Exception exception) {
        TaskCompletionSource offlineHandler = (TaskCompletionSource) firstArg;
        b0_2 offlineTask = (b0_2) secondArg;
        if (exception != null) {
            offlineHandler.setException(exception);
        } else {
            offlineHandler.setResult(offlineTask);
        }
    }

    @Override
    public Object then(Task t) {
        // Any kind other than 6 takes the default branch and is cast as kind 7.
        switch (kind) {
            case 6:
            {
                Context context = (Context) firstArg;
                Intent intent = (Intent) secondArg;
                // getResult throws if t failed. When t4.j_2.b() is true and the result is 402,
                // this returns a new task from z6.j_2.a(context, intent), continued with
                // Runnable::run as the executor. Otherwise t is passed on unchanged.
                return t4.j_2.b() && ((Integer) t.getResult()).intValue() == 402
                        ? z6.j_2.a(context, intent).continueWith(Runnable::run, q_2.o)
                        : t;
            }
            default:
            {
                y_2 firebaseInstanceIdInternal = (y_2) firstArg;
                String oldInstanceId = (String) secondArg;
                // The removal holds the instance's monitor, so code synchronizing on the same
                // object never sees map b mid-change.
                synchronized (firebaseInstanceIdInternal) {
                    firebaseInstanceIdInternal.b.remove(oldInstanceId);
                }
                return t;
            }
        }
    }

    @Override
    public void onFailure(Exception e) {
        // Kind 1: every failure is reported as false with a new empty HashMap, and the exception
        // itself is not passed on.
        Function1<? super Boolean, Unit> progress = (Function1<? super Boolean, Unit>) firstArg;
        Function2 callback = (Function2) secondArg;
        Intrinsics.checkNotNullParameter(progress, "$progress");
        Intrinsics.checkNotNullParameter(callback, "$callback");
        progress.invoke(Boolean.FALSE);
        callback.invoke(Boolean.FALSE, new HashMap<>());
    }
}
