// Left out of the build (build/left-out.txt): the first commit's lines that AirshipFirebaseMessagingService.java no
// longer holds, moved here unchanged, in the declarations they stood in. Why: the built service reads the message's
// data through the Firebase library's public RemoteMessage.getData(); these lines are that member's own body
// inlined (the bundle's string extras less the reserved keys, cached in the message's data field), which reads the
// library's package-private bundle and private data fields: they can't compile outside the library, and
// remote.RemoteMessageData, the name the service took the message by, is the library's RemoteMessage (the
// parameter of the FirebaseMessagingService member it overrides).
package com.urbanairship.push.fcm;

import android.os.BaseBundle;

import collection.DataMap;

import remote.RemoteMessageData;

public class AirshipFirebaseMessagingService extends FirebaseMessagingService {
    @Override
    public final void onMessageReceived(RemoteMessageData remoteMessage) {
        // The data map is built once from the bundle and cached on the message, so later reads
        // reuse it.
        if (remoteMessage.data == null) {
            // Copy the string extras, skipping the reserved Google/GCM keys
            DataMap extras = new DataMap();
            BaseBundle b10 = remoteMessage.bundle;
            for (String key : b10.keySet()) {
                Object value = b10.get(key);
                if (value instanceof String) {
                    String data = (String) value;
                    // Only String values are copied, and reserved transport keys are dropped, so
                    // PushMessage sees the payload fields alone.
                    if (!key.startsWith("google.") && !key.startsWith("gcm.") && !key.equals("from") && !key.equals("message_type") && !key.equals("collapse_key")) {
                        extras.put(key, data);
                    }
                }
            }
            remoteMessage.data = extras;
        }
        PushMessage message = new PushMessage(remoteMessage.data);
    }
}
