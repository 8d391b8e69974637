package com.urbanairship.push.fcm

import com.urbanairship.UAirship
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/** Job 83: the FCM token refresh, as AirshipFirebaseMessagingService hands it to the push SDK. */
@RunWith(RobolectricTestRunner::class)
class PushTokenRulesTest {

    @After
    fun takeOffEnds() {
        synchronized(UAirship.z) {
            UAirship.A = false
            UAirship.z.clear()
        }
    }

    /**
     * A token refreshed while the SDK's take-off is still running waits for it (queued, not applied nor lost):
     * AirshipFirebaseMessagingService.onNewToken's `if (UAirship.A) pending.add(callback)` (FCM's token refresh).
     */
    @Test
    fun aTokenDuringTakeOffWaitsForIt() {
        val service = Robolectric.buildService(AirshipFirebaseMessagingService::class.java).create().get()
        service.onNewToken("token-before")
        assertEquals("token-before", UAirship.getPushToken())

        UAirship.A = true
        service.onNewToken("token-during-take-off")

        assertEquals("token-before", UAirship.getPushToken())
        assertEquals(1, UAirship.z.size)
        // Take-off ends: the SDK runs what waited.
        (UAirship.z.single() as Runnable).run()
        assertEquals("token-during-take-off", UAirship.getPushToken())
    }
}
