package app.order4

import app.guest2.GuestAccountSource
import fr.rallelix.mcdplus.data.dto.DalleBexDto
import fr.rallelix.mcdplus.data.dto.order.OrderPreparationStatusDto
import fr.rallelix.mcdplus.data.dto.order.OrderStatusDto
import fr.rallelix.mcdplus.data.dto.order.OrderViewDto
import fr.rallelix.mcdplus.domain.order.model.DeliveryStatus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The server's order as the order's screens read it (OrderMapper, through OrderRemoteDataSource): the delivery
 * status strings folded into the app's states, the "delayed" flag, and a guest's security key kept on the device.
 */
class OrderMapperTest {

    private val mapper = OrderMapper(object : GuestAccountSource {
        override fun getGuestSecurityKey(orderRef: String) = if (orderRef == "O-G1") "KEY-ON-DEVICE" else null
    })

    private fun order(
        ref: String = "O-1",
        securityKey: String? = null,
        deliveryStatus: String? = null,
        preparation: OrderPreparationStatusDto? = null,
    ) = OrderViewDto(
        maximalDateOfRetrieve = null, maxAvailableDate = null, dalleBex = DalleBexDto.TAKE_OUT, ref = ref,
        securityKey = securityKey, status = OrderStatusDto.PAID, deliveryStatus = deliveryStatus,
        preparationStatus = preparation, items = null, injectionDate = "2026-12-16T12:00:00+01:00", delayed = true,
    )

    /** A courier waiting at the restaurant is still picking up; a status the app doesn't know is none. */
    @Test
    fun deliveryStatusesFoldIntoTheAppsStates() {
        assertEquals(DeliveryStatus.PICKING, mapper.toDomain(order(deliveryStatus = "WAITING_AT_PICKUP")).deliveryStatus)
        assertNull(mapper.toDomain(order(deliveryStatus = "LOST_IN_SPACE")).deliveryStatus)
    }

    /** A paid, injected order that the server marks delayed is delayed only while it isn't ready. */
    @Test
    fun aReadyOrderIsNoLongerDelayed() {
        assertTrue(mapper.toDomain(order(preparation = OrderPreparationStatusDto.PREPARATION)).isDelayed)
        assertFalse(mapper.toDomain(order(preparation = OrderPreparationStatusDto.READY)).isDelayed)
    }

    /** A guest's order comes without its security key: the one kept on the device is used. */
    @Test
    fun aGuestsOrderTakesTheKeyKeptOnTheDevice() {
        assertEquals("KEY-ON-DEVICE", mapper.toDomain(order(ref = "O-G1")).securityKey)
        assertEquals("KEY-FROM-SERVER", mapper.toDomain(order(ref = "O-G1", securityKey = "KEY-FROM-SERVER")).securityKey)
    }
}
