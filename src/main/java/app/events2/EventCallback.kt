package app.events2

import androidx.compose.runtime.MutableState
import catalog.CatalogItem
import app.events.CatalogRequest
import app.ui.components.DeliveryCguParams

/**
 * Behaviour is picked by kind; each branch casts its argument, so an argument of the wrong type
 * throws ClassCastException.
 * Only kind 0 is built: no file creates the others (their bodies stand in EventCallbackLeftOut.kt).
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
        }
    }
}
