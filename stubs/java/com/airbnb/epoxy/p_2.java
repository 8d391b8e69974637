// Stand-in for the Airship SDK's request to process one push (com.urbanairship.android:urbanairship-core), which no
// registry here serves, under the shrunk name the app's FCM service builds it by: c, the message; b, how long (ms)
// the service waits for the processing, 0 for no limit (the SDK's default).
package com.airbnb.epoxy;

import com.urbanairship.push.PushMessage;

public final class p_2 {
    public long b;
    public final Object c;

    public p_2(PushMessage message) {
        this.c = message;
    }
}
