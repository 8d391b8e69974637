// Stand-in for the push message of com.urbanairship.android:urbanairship-core (the Airship SDK), which no registry
// here serves. Only what the app uses: built from the message's data fields, which it keeps.
package com.urbanairship.push;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PushMessage {
    private final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    @Override
    public String toString() {
        return "PushMessage" + data;
    }
}
