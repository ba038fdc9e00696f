// Stand-in for Firebase Remote Config (com.google.firebase.remoteconfig), which no registry here serves.
package com.google.firebase.remoteconfig.internal;

import androidx.annotation.NonNull;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Map;

/** A set of config key-value pairs, kept as a JSON object. */
public class ConfigContainer {
    private final JSONObject configs;

    private ConfigContainer(JSONObject configs) {
        this.configs = configs;
    }

    @NonNull
    public static Builder newBuilder() {
        return new Builder();
    }

    @NonNull
    public JSONObject getConfigs() {
        return configs;
    }

    public static class Builder {
        private JSONObject configs = new JSONObject();

        private Builder() {
        }

        @NonNull
        public Builder replaceConfigsWith(@NonNull Map<String, String> configsMap) {
            this.configs = new JSONObject(new HashMap<>(configsMap));
            return this;
        }

        @NonNull
        public ConfigContainer build() throws JSONException {
            return new ConfigContainer(new JSONObject(configs.toString()));
        }
    }
}
