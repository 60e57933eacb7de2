/*
 * Holds one of four small callbacks, chosen by the constructor, with the same two Object fields
 * reused for different roles. The roles are a cancel handler for a config load, a deferred call
 * for j_2, a database check for s_2 that tells whether any event row exists for a context, and a
 * fetch continuation that records the outcome in Remote Config metadata preferences. Each method
 * casts the fields to the types its matching constructor stored, so calling a method that does not
 * match the constructor throws ClassCastException.
 */
package app.remoteconfig;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import c3.r_2;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;
import com.google.firebase.remoteconfig.internal.ConfigFetchHandler;
import com.google.firebase.remoteconfig.internal.ConfigMetadataClient;

import j3.j_2;

import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import k3.s_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.OnCanceledListener;
import com.google.android.gms.tasks.Task;

public final class FetchTaskRunner implements OnCanceledListener, l3.b_2.a_2, s_2.b_2, Continuation
{
    public final Object owner;
    public final Object payload;

    @Override
    public final void onCanceled()
    {
        Function1 owner = (Function1) this.owner;
        Function2 payload = (Function2) this.payload;
        Intrinsics.checkNotNullParameter(owner, "$progress");
        Intrinsics.checkNotNullParameter(payload, "$callback");
        Boolean v = Boolean.FALSE;
        owner.invoke(v);
        payload.invoke(v, new HashMap());
    }

    @Override
    public final Object execute() {
        j_2 owner = (j_2) this.owner;
        r_2 payload = (r_2) this.payload;
        return owner.c.d(payload);
    }

    @Override
    public final Object a(Object arg) {
        k3.s_2 owner = (k3.s_2) this.owner;
        r_2 payload = (r_2) this.payload;
        SQLiteDatabase database = (SQLiteDatabase) arg;
        Long contextId = owner.p(database, payload);
        // True when at least one event row is stored for this context
        return contextId == null ? Boolean.FALSE : k3.s_2.s(owner.o().rawQuery("SELECT 1 FROM events WHERE context_id = ? LIMIT 1", new String[]{contextId.toString()}), Cursor::moveToNext);
    }

    @Override
    public final Object then(Task task) {
        ConfigFetchHandler owner = (ConfigFetchHandler) this.owner;
        Date payload = (Date) this.payload;

        Objects.requireNonNull(owner);
        if (task.isSuccessful()) {
            ConfigMetadataClient metadata = owner.metadata;
            // Every write here is made while holding metadata.lock.
            synchronized (metadata.lock) {
                metadata.preferences.edit().putInt("last_fetch_status", -1).putLong("last_fetch_time_in_millis", payload.getTime()).apply();
            }
        } else {
            Exception error = task.getException();
            if (error != null) {
                ConfigMetadataClient metadata;
                // A throttled fetch is recorded as status 2 and any other exception as 1. A failed
                // task with no exception leaves the status untouched.
                if (error instanceof FirebaseRemoteConfigFetchThrottledException) {
                    metadata = owner.metadata;
                    synchronized (metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", 2).apply();
                    }
                } else {
                    metadata = owner.metadata;

                    synchronized (metadata.lock) {
                        metadata.preferences.edit().putInt("last_fetch_status", 1).apply();
                    }
                }
            }
        }
        // The incoming task is returned unchanged, so whatever follows sees the original result or
        // exception after the metadata is written.
        return task;
    }

    /**
     * Roles for onCanceled: progress callback and result callback.
     */
    public FetchTaskRunner(Function1 owner, Function2 payload)
    {
        this.owner = owner;
        this.payload = payload;
    }

    public FetchTaskRunner(ConfigFetchHandler owner, Date payload) {
        this.owner = owner;
        this.payload = payload;
    }

    public FetchTaskRunner(k3.s_2 owner, r_2 payload) {
        this.owner = owner;
        this.payload = payload;
    }

    public FetchTaskRunner(j_2 owner, r_2 payload) {
        this.owner = owner;
        this.payload = payload;
    }
}
