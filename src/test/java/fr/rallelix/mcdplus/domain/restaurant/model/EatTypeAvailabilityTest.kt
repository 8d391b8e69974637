package fr.rallelix.mcdplus.domain.restaurant.model

import fr.rallelix.mcdplus.domain.delivery.model.DeliveryPartnerType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * What a restaurant offers when an order starts (Restaurant): the eat types' status on the eat type chooser
 * (DalleBexViewModel, eatTypesWithBusinessStatus), delivery's eligibility that the address-not-deliverable search
 * keeps restaurants by (RestaurantSearcher, isEligibleForDelivery).
 */
class EatTypeAvailabilityTest {

    /** An open service, switched on unless [on] is false. */
    private fun facility(type: FacilityType, on: Boolean = true) = Facility(type.name, true, type.ref, emptyList(), true, on, type)

    private fun partner(status: DeliveryEtaStatus) = DeliveryPartner("P-1", "Stuart", status, 5, DeliveryPartnerType.STUART)

    private fun restaurant(
        facilities: List<Facility>,
        eatTypes: Set<DalleBex> = DalleBex.entries.toSet(),
        partner: DeliveryPartner? = partner(DeliveryEtaStatus.NORMAL),
        woosmap: DeliveryEtaStatus? = null,
        distance: Double = 1.0,
        zone: Double = 5.0,
    ) = Restaurant(
        "R-1", "Gare", null, Restaurant.Status.OPEN, null, emptyList(), facilities, null, eatTypes, distance, partner,
        null, null, null, null, null, null, woosmap, deliveryZoneDistance = zone,
    )

    private val delivery = listOf(facility(FacilityType.DELIVERY))

    /** An open delivery service is closed for now while the partner stops delivering, or when there is no partner. */
    @Test
    fun deliveryClosesForNowWithoutAPartnerDelivering() {
        assertEquals(BusinessStatus.OPENED, restaurant(delivery).getBusinessStatus(FacilityType.DELIVERY))
        val stopped = restaurant(delivery, partner = partner(DeliveryEtaStatus.STOPPED))
        assertEquals(BusinessStatus.CLOSED_TEMPORARILY, stopped.getBusinessStatus(FacilityType.DELIVERY))
        assertFalse(stopped.isEligibleForDelivery)
        assertEquals(BusinessStatus.CLOSED_TEMPORARILY, restaurant(delivery, partner = null).getBusinessStatus(FacilityType.DELIVERY))
    }

    /** The localities service's delivery status, when given, prevails over the partner's. */
    @Test
    fun theLocalitiesServicesStatusPrevailsOverThePartners() {
        val stoppedByService = restaurant(delivery, woosmap = DeliveryEtaStatus.STOPPED)
        assertEquals(BusinessStatus.CLOSED_TEMPORARILY, stoppedByService.getBusinessStatus(FacilityType.DELIVERY))
        val runningByService = restaurant(delivery, partner = partner(DeliveryEtaStatus.STOPPED), woosmap = DeliveryEtaStatus.DEGRADED)
        assertEquals(BusinessStatus.OPENED, runningByService.getBusinessStatus(FacilityType.DELIVERY))
    }

    /**
     * An online service counts only when the restaurant takes its eat type: an open delivery service without the
     * delivery eat type is unavailable, and the restaurant not eligible; an on-site service (the drive) needs none.
     */
    @Test
    fun anOnlineServiceNeedsItsEatType() {
        val noDelivery = restaurant(delivery + facility(FacilityType.MC_DRIVE), eatTypes = setOf(DalleBex.CLICK_AND_COLLECT))
        assertEquals(BusinessStatus.UNAVAILABLE, noDelivery.getBusinessStatus(FacilityType.DELIVERY))
        assertFalse(noDelivery.isEligibleForDelivery)
        assertEquals(BusinessStatus.OPENED, noDelivery.getBusinessStatus(FacilityType.MC_DRIVE))
    }

    /** The chooser offers table service in eat-in's place only while the table service is open and switched on. */
    @Test
    fun tableServiceTakesEatInsPlaceOnlyWhenSwitchedOn() {
        val on = restaurant(listOf(facility(FacilityType.TABLE_SERVICE), facility(FacilityType.CLICK_AND_COLLECT_ON_SITE)))
        assertEquals(listOf(DalleBex.SAT, DalleBex.CLICK_AND_COLLECT, DalleBex.DELIVERY), on.eatTypesWithBusinessStatus().keys.toList())
        assertEquals(BusinessStatus.OPENED, on.eatTypesWithBusinessStatus()[DalleBex.SAT])
        val off = restaurant(listOf(facility(FacilityType.TABLE_SERVICE, on = false), facility(FacilityType.CLICK_AND_COLLECT_ON_SITE)))
        assertEquals(listOf(DalleBex.EAT_IN, DalleBex.CLICK_AND_COLLECT, DalleBex.DELIVERY), off.eatTypesWithBusinessStatus().keys.toList())
        assertEquals(BusinessStatus.OPENED, off.eatTypesWithBusinessStatus()[DalleBex.EAT_IN])
    }

    /** Delivery reaches the address only within the restaurant's zone, its edge included. */
    @Test
    fun deliveryReachesOnlyWithinTheZone() {
        assertTrue(restaurant(delivery, distance = 3.2).isEligibleForDelivery)
        assertTrue(restaurant(delivery, distance = 5.0).isEligibleForDelivery)
        assertFalse(restaurant(delivery, distance = 6.0).isEligibleForDelivery)
    }
}
