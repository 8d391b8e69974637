// Stand-in for the Airship SDK's take-off state (com.urbanairship.android:urbanairship-core), which no registry here
// serves. Only the static state that the app's FCM service reads, under the shrunk names it reads them by: v
// (flying), w (taking off), A (take-off still running: ready callbacks wait in z) and z (the callbacks waiting for
// take-off); plus the push token the SDK holds for its channel and the pushes it has received, which the stand-in
// keeps in memory (nothing is sent to a server).
package com.urbanairship;

import com.urbanairship.push.PushMessage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class UAirship {
    public static volatile boolean v;
    public static volatile boolean w;
    public static volatile boolean A;
    public static final ArrayList z = new ArrayList();

    private static volatile String pushToken;
    private static volatile Class<?> pushProvider;
    private static final List<PushMessage> received = Collections.synchronizedList(new ArrayList<>());

    private UAirship() {
    }

    /** Takes off: the SDK is flying and the callbacks that waited for it run. */
    static void takeOff() {
        ArrayList<Runnable> pending;
        synchronized (z) {
            if (v) {
                return;
            }
            w = true;
            A = true;
            v = true;
            pending = new ArrayList<Runnable>(z);
            z.clear();
            A = false;
            w = false;
        }
        for (Runnable callback : pending) {
            callback.run();
        }
    }

    /** The channel's push token, as the push provider last gave it (null before any). */
    public static String getPushToken() {
        return pushToken;
    }

    public static Class<?> getPushProvider() {
        return pushProvider;
    }

    public static void setPushToken(Class<?> provider, String token) {
        pushProvider = provider;
        pushToken = token;
        UALog.d("Push token updated for " + provider.getSimpleName());
    }

    /** The pushes the SDK has processed, oldest first. */
    public static List<PushMessage> getReceivedPushes() {
        synchronized (received) {
            return new ArrayList<>(received);
        }
    }

    public static void onPushReceived(PushMessage message) {
        received.add(message);
    }
}
