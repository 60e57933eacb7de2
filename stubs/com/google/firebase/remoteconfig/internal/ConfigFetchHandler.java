// Stand-in for the Remote Config fetch handler: its backend reads the template file named by the system property remoteconfig.template.
package com.google.firebase.remoteconfig.internal;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigFetchThrottledException;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Date;
import java.util.Iterator;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigFetchHandler {
    public final Executor executor;
    public final ConfigCache fetchedConfigsCache;
    public final ConfigMetadataClient metadata;
    private final long minimumIntervalMillis;

    public ConfigFetchHandler(Executor executor, ConfigCache fetchedConfigsCache, ConfigMetadataClient metadata,
            long minimumFetchIntervalSeconds) {
        this.executor = executor;
        this.fetchedConfigsCache = fetchedConfigsCache;
        this.metadata = metadata;
        this.minimumIntervalMillis = minimumFetchIntervalSeconds * 1000L;
    }

    /** Status 0 with new values, 1 when they equal the fetched ones. */
    public FetchResponse fetchFromBackend(String installationId, String token, Date date) throws FirebaseRemoteConfigException {
        long last;
        synchronized (metadata.lock) {
            last = metadata.preferences.getLong("last_fetch_time_in_millis", -1L);
        }
        // Inside the interval this stub throws, whereas the Firebase handler answers from its
        // fetched cache and throws only during a server backoff.
        if (last >= 0 && date.getTime() - last < minimumIntervalMillis) {
            throw new FirebaseRemoteConfigFetchThrottledException("Fetch throttled until " + new Date(last + minimumIntervalMillis));
        }
        JSONObject values = new JSONObject();
        // Values come from this local file instead of the network, and installationId and token
        // are ignored.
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
                throw new FirebaseRemoteConfigException("Cannot read the config template " + path, error);
            }
        }
        ConfigContainer container = new ConfigContainer(values);
        // Unlike the Firebase handler, this stub never stores the fetch time, and it sets status 1
        // by comparing with the fetched cache.
        return new FetchResponse(container.equals(ConfigGetParameterHandler.getConfigsFromCache(fetchedConfigsCache)) ? 1 : 0, container);
    }

    public static final class FetchResponse {
        public final int status;
        public final ConfigContainer fetchedConfigs;

        public FetchResponse(int status, ConfigContainer fetchedConfigs) {
            this.status = status;
            this.fetchedConfigs = fetchedConfigs;
        }
    }
}
