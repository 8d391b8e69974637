// Stand-in for com.google.firebase:firebase-config (Firebase Remote Config), which no registry here serves.
// Only the members the app calls. There is no remote server: a fetch succeeds with the values last given to
// setFetchedValues (none by default), activate() makes the fetched values the active ones, and a key that
// is not active reads as the SDK's static default (false, 0, "").
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class FirebaseRemoteConfig {
    private static FirebaseRemoteConfig instance;

    private final Map<String, String> remote = new HashMap<>();
    private Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private FirebaseRemoteConfigSettings settings = new FirebaseRemoteConfigSettings.Builder().build();

    public static synchronized FirebaseRemoteConfig getInstance() {
        if (instance == null) {
            instance = new FirebaseRemoteConfig();
        }
        return instance;
    }

    /** What the next fetch receives (the stand-in's "server" side). */
    public synchronized void setFetchedValues(Map<String, String> values) {
        remote.clear();
        remote.putAll(values);
    }

    public synchronized Task<Void> setConfigSettingsAsync(FirebaseRemoteConfigSettings settings) {
        this.settings = settings;
        return Tasks.forResult(null);
    }

    public Task<Void> fetch() {
        return fetch(settings.getMinimumFetchIntervalInSeconds());
    }

    public synchronized Task<Void> fetch(long minimumFetchIntervalInSeconds) {
        fetched = new HashMap<>(remote);
        return Tasks.forResult(null);
    }

    /** True when the fetched values changed the active ones. */
    public synchronized Task<Boolean> activate() {
        boolean changed = !active.equals(fetched);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public synchronized Map<String, FirebaseRemoteConfigValue> getAll() {
        Map<String, FirebaseRemoteConfigValue> all = new HashMap<>();
        for (Map.Entry<String, String> entry : active.entrySet()) {
            final String value = entry.getValue();
            all.put(entry.getKey(), () -> Boolean.parseBoolean(value) || "1".equals(value));
        }
        return Collections.unmodifiableMap(all);
    }

    public synchronized boolean getBoolean(String key) {
        String value = active.get(key);
        return value != null && (Boolean.parseBoolean(value) || "1".equals(value));
    }

    /** The SDK's rule: a value that is not active reads as "". */
    public synchronized String getString(String key) {
        String value = active.get(key);
        return value == null ? "" : value;
    }

    /** The SDK's rule: a value that is not active or not a whole number reads as 0. */
    public synchronized long getLong(String key) {
        String value = active.get(key);
        if (value == null) {
            return 0L;
        }
        try {
            return Long.parseLong(value.trim());
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
