// Stand-in for the push message of com.urbanairship.android:urbanairship-core (the Airship SDK), which no registry
// here serves. Built from the message's data fields, which it keeps; the alert, title and channel are read from the
// SDK's own data keys.
package com.urbanairship.push;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class PushMessage {
    public static final String EXTRA_ALERT = "com.urbanairship.push.ALERT";
    public static final String EXTRA_TITLE = "com.urbanairship.title";
    public static final String EXTRA_NOTIFICATION_CHANNEL = "com.urbanairship.push.NOTIFICATION_CHANNEL";
    public static final String EXTRA_SEND_ID = "com.urbanairship.push.PUSH_ID";

    private final Map<String, String> data;

    public PushMessage(Map<String, String> data) {
        this.data = Collections.unmodifiableMap(new HashMap<>(data));
    }

    public Map<String, String> getData() {
        return data;
    }

    public String getAlert() {
        return data.get(EXTRA_ALERT);
    }

    public String getTitle() {
        return data.get(EXTRA_TITLE);
    }

    public String getNotificationChannel() {
        return data.get(EXTRA_NOTIFICATION_CHANNEL);
    }

    public String getSendId() {
        return data.get(EXTRA_SEND_ID);
    }

    /** A push with no alert is delivered to the app but shows no notification. */
    public boolean isDisplayable() {
        String alert = getAlert();
        return alert != null && !alert.isEmpty();
    }

    @Override
    public String toString() {
        return "PushMessage" + data;
    }
}
