// Stand-in for the datatransport event store: events of transport contexts kept in SQLite.
package k3;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;

import app.remoteconfig.FetchTaskRunner;

import c3.r_2;

public class s_2 {
    /** The encoding of payloads stored without one. */
    public static final z2.b_2 s = new z2.b_2("proto");

    public final Config q;
    private final SQLiteDatabase db;

    public s_2(SQLiteDatabase db, int batchSize) {
        this.db = db;
        this.q = new Config(batchSize);
    }

    /** Creates the store's tables in db. */
    public static void createTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS transport_contexts (_id INTEGER PRIMARY KEY, backend_name TEXT NOT NULL, priority INTEGER NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS events (_id INTEGER PRIMARY KEY, context_id INTEGER NOT NULL, transport_name TEXT NOT NULL,"
                + " timestamp_ms INTEGER NOT NULL, uptime_ms INTEGER NOT NULL, payload_encoding TEXT, payload BLOB NOT NULL, code INTEGER, inline INTEGER NOT NULL DEFAULT 1)");
        db.execSQL("CREATE TABLE IF NOT EXISTS event_metadata (_id INTEGER PRIMARY KEY, event_id INTEGER NOT NULL, name TEXT NOT NULL, value TEXT NOT NULL)");
        db.execSQL("CREATE TABLE IF NOT EXISTS log_event_dropped (log_source TEXT NOT NULL, reason INTEGER NOT NULL, events_dropped_count INTEGER NOT NULL)");
    }

    /** Runs reader on cursor, then closes it. */
    public static <T> T s(Cursor cursor, b_2<Cursor, T> reader) {
        try {
            return reader.a(cursor);
        } finally {
            cursor.close();
        }
    }

    public SQLiteDatabase o() {
        return db;
    }

    /** The row id of the context, or null. */
    public Long p(SQLiteDatabase db, r_2 context) {
        return s(db.rawQuery("SELECT _id FROM transport_contexts WHERE backend_name = ? AND priority = ?",
                new String[]{context.backendName, String.valueOf(context.priority)}),
                cursor -> cursor.moveToNext() ? cursor.getLong(0) : null);
    }

    /** Removes the given events, which have been handed on, with their metadata. */
    public void c(Iterable<i_2> events) {
        for (i_2 event : events) {
            String[] id = {String.valueOf(event.b())};
            db.delete("event_metadata", "event_id = ?", id);
            db.delete("events", "_id = ?", id);
        }
    }

    /** Whether events are stored for the context. */
    public Boolean d(r_2 context) {
        return (Boolean) new FetchTaskRunner(this, context).a(db);
    }

    public interface b_2<T, U> {
        U a(T value);
    }

    /** A metadata entry. */
    public static final class c_2 {
        public final String a;
        public final String b;

        public c_2(String a, String b) {
            this.a = a;
            this.b = b;
        }
    }

    public static final class Config {
        private final int batchSize;

        Config(int batchSize) {
            this.batchSize = batchSize;
        }

        /** How many events one read returns at most. */
        public int c() {
            return batchSize;
        }
    }
}
