// Stand-in for a Remote Config container: parameter values by key.
package com.google.firebase.remoteconfig.internal;

import org.json.JSONObject;

public class ConfigContainer {
    public final JSONObject configsJson;

    public ConfigContainer(JSONObject configsJson) {
        this.configsJson = configsJson;
    }

    @Override
    public boolean equals(Object other) {
        // This compares the parameters only, whereas the Firebase container compares its whole
        // JSON, fetch time included.
        return other instanceof ConfigContainer && configsJson.toString().equals(((ConfigContainer) other).configsJson.toString());
    }

    @Override
    public int hashCode() {
        return configsJson.toString().hashCode();
    }
}
