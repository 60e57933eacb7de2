// Stand-in for the Remote Config fetch handler: its backend reads the template file named by the system property remoteconfig.template.
package com.google.firebase.remoteconfig.internal;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class a_2 {
    /** Read by callers only; the stand-in keeps no table here. */
    public static final int[] j = new int[0];

    public final Executor c;
    /** The fetched cache. */
    public final ConfigCache e;
    public final b_2 g;
    private final long minimumIntervalMillis;

    public a_2(Executor c, ConfigCache e, b_2 g, long minimumFetchIntervalSeconds) {
        this.c = c;
        this.e = e;
        this.g = g;
        this.minimumIntervalMillis = minimumFetchIntervalSeconds * 1000L;
    }

    /** Status 0 with new values, 1 when they equal the fetched ones. */
    public a_3 a(String installationId, String token, Date date) throws c7.e_2 {
        long last;
        synchronized (g.b) {
            last = g.a.getLong("last_fetch_time_in_millis", -1L);
        }
        if (last >= 0 && date.getTime() - last < minimumIntervalMillis) {
            throw new c7.f_2("Fetch throttled until " + new Date(last + minimumIntervalMillis));
        }
        JSONObject values = new JSONObject();
        String path = System.getProperty("remoteconfig.template");
        if (path != null) {
            try {
                JSONObject template = new JSONObject(new String(Files.readAllBytes(Paths.get(path)), StandardCharsets.UTF_8));
                JSONObject parameters = template.optJSONObject("parameters");
                Iterator<String> keys = parameters != null ? parameters.keys() : new JSONObject().keys();
                while (keys.hasNext()) {
                    String key = keys.next();
                    JSONObject value = parameters.getJSONObject(key).optJSONObject("defaultValue");
                    if (value != null && value.has("value")) {
                        values.put(key, value.getString("value"));
                    }
                }
            } catch (IOException | JSONException error) {
                throw new c7.e_2("Cannot read the config template " + path, error);
            }
        }
        d7.e_2 container = new d7.e_2(values);
        return new a_3(container.equals(d7.f_2.a(e)) ? 1 : 0, container);
    }

    public static final class a_3 {
        public final int a;
        public final d7.e_2 b;

        public a_3(int a, d7.e_2 b) {
            this.a = a;
            this.b = b;
        }
    }
}
