package app.order.recap

import android.app.Application
import app.compat.DeviceCompat
import fr.rallelix.mcdplus.domain.order.model.DeliveryStatus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * What an ongoing delivery order's row in "My orders" says of its delivery (OrderRecapText.deliveryStatusText, as
 * the orders history's rows read it for an order with a delivery status). The app's strings, on a plain
 * Application given to DeviceCompat as the app's start gives it (nothing of the app is started).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class DeliveryStatusTextTest {

    @Before
    fun appContext() {
        DeviceCompat.appContext = RuntimeEnvironment.getApplication()
    }

    @After
    fun noAppContext() {
        DeviceCompat.appContext = null
    }

    /** No status from the courier's service yet: the order waits for a courier. */
    @Test
    fun noDeliveryStatusReadsAsWaitingForACourier() {
        assertEquals("Your order is waiting for a courier.", OrderRecapText.deliveryStatusText(null))
    }

    /** A status with no words of its own (a cancelled or expired delivery) says nothing rather than another's words. */
    @Test
    fun aCancelledOrExpiredDeliverySaysNothing() {
        assertEquals("", OrderRecapText.deliveryStatusText(DeliveryStatus.CANCELED))
        assertEquals("", OrderRecapText.deliveryStatusText(DeliveryStatus.EXPIRED))
    }
}
