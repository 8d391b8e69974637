/*
 * Receives FCM messages and new registration tokens and passes each on to the push code. A message
 * is wrapped and run as an IncomingPushTask on the executor in a_2.E. The FCM callback thread
 * waits on that task's future, with the wait bounded by deferredMessage.b when it is positive,
 * then runs DeferredPushRunnable and waits on a latch shared with it. A new token becomes a
 * TokenChangedCallback, which is queued in UAirship.z or run at once depending on UAirship.A, with
 * that list used as the lock.
 */
package com.urbanairship.push.fcm;

import android.content.Context;

import callback.DeferredPushRunnable;

import com.airbnb.epoxy.p_2;
import com.google.android.gms.internal.measurement.z5_2;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.urbanairship.Autopilot;
import com.urbanairship.UALog;
import com.urbanairship.UAirship;
import com.urbanairship.push.PushMessage;
import com.urbanairship.push.a_2;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import pushprocessing.IncomingPushBuilder;

import pushtask.IncomingPushTask;

import ready.AirshipCallback;
import ready.TokenChangedCallback;

import token.TokenUpdate;

public class AirshipFirebaseMessagingService extends FirebaseMessagingService {
    /**
     * The calling thread is held through both waits below. It returns only after the task finishes
     * or its wait runs out, and after the latch reaches zero.
     */
    @Override
    public final void onMessageReceived(RemoteMessage remoteMessage) {
        Context context = getApplicationContext();
        // The message's data fields (RemoteMessage.getData: the string extras of its bundle, less the reserved
        // Google/GCM keys, built once and cached on the message).
        PushMessage message = new PushMessage(remoteMessage.getData());

        p_2 deferredMessage = new p_2(message);
        // Only postProcessRunnable is given this latch, so the final await depends on it bringing
        // the count from one to zero.
        CountDownLatch completionSignal = new CountDownLatch(1);
        DeferredPushRunnable postProcessRunnable = new DeferredPushRunnable(3, deferredMessage, completionSignal);
        IncomingPushBuilder processMessageJob = new IncomingPushBuilder(context);
        processMessageJob.message = (PushMessage) deferredMessage.c;
        processMessageJob.providerClass = FcmPushProvider.class.toString();
        ExecutorService executor = a_2.E;
        z5_2.V(processMessageJob.providerClass, "Provider class missing");
        z5_2.V(processMessageJob.message, "Push Message missing");

        Future<?> pushJobFuture = executor.submit(new IncomingPushTask(processMessageJob));

        try {
            // A positive value bounds the wait in milliseconds, so 10000 waits at most ten
            // seconds; zero or less waits with no limit.
            if (deferredMessage.b > 0) {
                pushJobFuture.get(deferredMessage.b, TimeUnit.MILLISECONDS);
            } else {
                pushJobFuture.get();
            }
        } catch (TimeoutException e) {
            // The future isn't cancelled, so the task may still be running when
            // postProcessRunnable runs.
            UALog.e("Application took too long to process push. App may get closed.");
        } catch (Exception e) {
            UALog.e(e, "Failed to wait for notification");
        }

        postProcessRunnable.run();

        try {
            completionSignal.await();
        } catch (InterruptedException e) {
            UALog.e(e, "Failed to wait for push.");
            // await clears the interrupt flag when it throws; setting it again lets code further
            // up this thread see the interrupt.
            Thread.currentThread().interrupt();
        }
    }

    @Override
    public final void onNewToken(String token) {
        Context context = getApplicationContext();
        Autopilot.d(context);
        // With neither flag set, the token goes nowhere and nothing is queued or run.
        if (UAirship.v || UAirship.w) {
            TokenUpdate update =
                    new TokenUpdate(FcmPushProvider.class, token);
            AirshipCallback callback = new TokenChangedCallback(update);
            ArrayList pending = UAirship.z;
            // Queue the callback while the flag is set, otherwise run it now
            synchronized (pending) {
                if (UAirship.A) {
                    pending.add(callback);
                } else {
                    callback.run();
                }
            }
        }
    }
}
