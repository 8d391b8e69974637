// Stand-in for com.google.firebase:firebase-config (Firebase Remote Config), which no registry here serves.
// Only the members the app calls. The server's values are the data file stubs/remoteconfig/values.json (key to
// value as the console holds it; the setting remoteconfig.data names another file): a fetch succeeds with them,
// or with the values last given to setFetchedValues, activate() makes the fetched values the active ones, and a
// key that is not active reads as the SDK's static default (false, 0, "").
package com.google.firebase.remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.Collections;
import java.util.Iterator;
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
            instance.remote.putAll(serverValues());
        }
        return instance;
    }

    /** The server's values: the data file's keys and values; none when the file is missing. */
    private static Map<String, String> serverValues() {
        File file = new File(System.getProperty("remoteconfig.data", "stubs/remoteconfig/values.json")).getAbsoluteFile();
        Map<String, String> values = new HashMap<>();
        if (!file.isFile()) {
            return values;
        }
        try {
            org.json.JSONObject json = new org.json.JSONObject(new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8));
            for (Iterator<String> keys = json.keys(); keys.hasNext(); ) {
                String key = keys.next();
                values.put(key, json.get(key).toString());
            }
        } catch (Exception e) {
            throw new IllegalStateException("remote config data " + file + " is not a JSON object", e);
        }
        return values;
    }

    /** What the next fetch receives in place of the server's values (a test's own). */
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
