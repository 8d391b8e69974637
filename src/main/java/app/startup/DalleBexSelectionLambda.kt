/*
 * Combines two arguments into one result chosen by type. Types 0 and 1 both pair a DalleBex with a
 * Restaurant. Any other type wraps a ChoiceState and a SupplementaryPaymentInstrumentChoiceState
 * in a ValroVelState.
 */
package app.startup

import app.forms.ChoiceState
import app.coroutines3.ValroVelState
import app.coroutines3.SupplementaryPaymentInstrumentChoiceState
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant

class DalleBexSelectionLambda : suspend (Any?, Any?) -> Any? {

    val type: Int

    constructor(type: Int) {
        this.type = type
    }

    override suspend fun invoke(first: Any?, second: Any?): Any? {
        // Each branch casts both arguments, so a null or wrongly typed argument throws. For
        // example, a Restaurant passed first under type 0 fails the DalleBex cast.
        return when (type) {
            0 -> {
                val dalleBex = first as DalleBex
                val restaurant = second as Restaurant
                kotlin.Pair(dalleBex, restaurant)
            }
            1 -> {
                val dalleBex = first as DalleBex
                val restaurant = second as Restaurant
                kotlin.Pair(dalleBex, restaurant)
            }
            else -> {
                val l = first as ChoiceState
                val r = second as SupplementaryPaymentInstrumentChoiceState
                ValroVelState(l, r)
            }
        }
    }
}
