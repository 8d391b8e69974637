/*
 * Turns an input into a DalleBex value when kind is 0, by matching its index against each facility
 * ref; any other kind hands the input and the enabled flag to GeofencingRequest.refuse.
 */
package fr.rallelix.mcdplus.data.restaurant

import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType
import geofencing3.ImageLoader

class DalleBexMapper(
    private val enabled:Boolean,
    private val kind:Int,
) :Function1<Any?,Any?> {
    override fun invoke(p1: Any?): Any? =
        when(kind){
            // The input must be a CounterHolder; its index is compared as a string, and an index
            // matching no ref yields null.
            0 ->when ((p1 as CounterHolder).index.toString()) {
                // Only the eat-in match depends on enabled, through eatinOrSat.
                DalleBex.EAT_IN.facilityRef() -> DalleBex.eatinOrSat( enabled)
                DalleBex.CLICK_AND_COLLECT.facilityRef() -> DalleBex.CLICK_AND_COLLECT
                DalleBex.DELIVERY.facilityRef() -> DalleBex.DELIVERY
                else -> null
            }
            else->GeofencingOptInType.GeofencingRequestType.GeofencingRequest.refuse(enabled,p1 as ImageLoader)
        }
}
