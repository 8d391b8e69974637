package app.events2

import androidx.compose.runtime.MutableState
import catalog.CatalogItem
import app.events.CatalogRequest
import app.ui.components.DeliveryCguParams
import fr.rallelix.mcdplus.ui.restaurants.RestaurantTab
import v3.b_2
import z4.m0_2

/**
 * Behaviour is picked by kind; each branch casts its argument, so an argument of the wrong type
 * throws ClassCastException.
 */
class EventCallback(val onChange: (Any?) -> Unit, val state: MutableState<Any?>, val kind:Int) :
    (Any?) -> Unit {

    constructor(state: MutableState<Any?>, onChange: (Any?) -> Unit, kind: Int) : this(onChange, state, kind)

    override fun invoke(p1: Any?) {
        when (this.kind) {
            0 -> {
                val item = p1 as CatalogItem
                this.onChange(item)
                // Runs after onChange, and state must already hold a DeliveryCguParams or the cast
                // throws.
                if (item is CatalogRequest) {
                    applyGenericError(
                        item,
                        this.state.value as DeliveryCguParams
                    )
                }
            }

            1 -> {
                val textLayout = p1 as m0_2?
                this.state.value = textLayout
                this.onChange(textLayout)
            }

            2 -> {
                val time = p1 as b_2?
                val value = this.state.value as m0_2?
                if (value != null) {
                    // A null time throws here, but only when state is non-null.
                    val packedPosition: Long = time!!.a
                    val offsetAt = value.b.g(packedPosition)
                    this.onChange(offsetAt)
                }
            }

            3 -> {
                val str = p1 as String
                this.state.value = str
                this.onChange(str)
            }

            4, 5 -> {
                val textLayout2 = p1 as m0_2
                this.state.value = textLayout2
                this.onChange(textLayout2)
            }

            else -> {
                val restaurantTab = p1 as RestaurantTab
                this.state.value = restaurantTab
                // Callers get true only for FAVORITE, while state keeps the tab itself.
                this.onChange(restaurantTab == RestaurantTab.FAVORITE)
            }
        }
    }
}
