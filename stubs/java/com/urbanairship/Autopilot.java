// Stand-in for the Airship SDK's automatic take-off (com.urbanairship.android:urbanairship-core), which no registry
// here serves. The SDK's remote configuration is not part of this stand-in, so take-off needs nothing more: the
// shrunk d(context), the automatic take-off that the app's FCM service calls, takes off at once.
package com.urbanairship;

import android.content.Context;

public final class Autopilot {
    private Autopilot() {
    }

    public static void d(Context context) {
        UAirship.takeOff();
    }
}
