package app.order.recap

import android.app.Application
import fr.rallelix.mcdplus.domain.order.model.OrderPreparationStatus
import fr.rallelix.mcdplus.domain.order.model.Pod
import fr.rallelix.mcdplus.domain.order.model.PodType
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * What a paid order's card tells the customer about collecting it (OrderRecapText.pickupStatusText, as the home's
 * order card, app.zenvavan through app.ui2.OrderStatusHelpers, shows a paid order's status): where to collect it, and
 * whether it is brought to them. The app's strings, on a plain Application (nothing of the app is started).
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PickupStatusTextTest {

    private val context = RuntimeEnvironment.getApplication()

    private fun pod(dalleBex: DalleBex, type: PodType, label: String) =
        Pod(dalleBex = dalleBex, available = true, type = type, title = label, description = "", collectLabel = label, restaurantDescription = null, isGeofencingEnabled = false)

    private fun text(dalleBex: DalleBex, pod: Pod?, status: OrderPreparationStatus?) =
        OrderRecapText.pickupStatusText(context, dalleBex, pod, status).toString()

    /** Not prepared yet: the pod's own label names the place; without a pod, click and collect has its own words. */
    @Test
    fun thePlaceToCollectIsThePodsLabelElseTheEatTypes() {
        assertEquals("Your order is paid. Collect it at Click and collect once it is ready.", text(DalleBex.CLICK_AND_COLLECT, null, null))
        assertEquals("Your order is paid. Collect it at the counter once it is ready.", text(DalleBex.EAT_IN, null, null))
        // Any other eat type (delivery) keeps the not-prepared message, even once ready.
        assertEquals(
            "Your order is paid. Collect it at the counter once it is ready.",
            text(DalleBex.DELIVERY, null, OrderPreparationStatus.READY),
        )
        assertEquals(
            "Your order is paid. Collect it at the drive once it is ready.",
            text(DalleBex.CLICK_AND_COLLECT, pod(DalleBex.CLICK_AND_COLLECT, PodType.MCDRIVE, "the drive"), null),
        )
    }

    /** Not prepared yet at a car-park or table-service pod: the order is brought to the customer, each in its words. */
    @Test
    fun aParkingOrTableOrderIsBroughtToTheCustomer() {
        assertEquals(
            "A team member will bring you your order.",
            text(DalleBex.CLICK_AND_COLLECT, pod(DalleBex.CLICK_AND_COLLECT, PodType.PARKING, "the car park"), null),
        )
        assertEquals("Your order is paid. It will be brought to your table.", text(DalleBex.SAT, pod(DalleBex.SAT, PodType.SAT, "your table"), null))
    }

    /** Ready: car park and table service share one message without a place; the counter names its label. */
    @Test
    fun aReadyOrderIsBroughtOrCollectedAtItsPlace() {
        assertEquals(
            "Your order is ready. A team member is bringing it to you.",
            text(DalleBex.CLICK_AND_COLLECT, pod(DalleBex.CLICK_AND_COLLECT, PodType.PARKING, "the car park"), OrderPreparationStatus.READY),
        )
        assertEquals(
            "Your order is ready. Collect it at the counter.",
            text(DalleBex.EAT_IN, pod(DalleBex.EAT_IN, PodType.COMPTOIR_EAT_IN, "the counter"), OrderPreparationStatus.READY),
        )
    }
}
