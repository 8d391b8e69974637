package app.events2

import catalog.CatalogItem

/**
 * Kind 0 runs the handler mapped to the item; an item with no entry does nothing.
 */
class EventDispatcher(val handlers: Any?, val kind:Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        when (kind) {
            0 -> {
                val item = event as CatalogItem
                ((handlers as Map<*, *>)[item] as (() -> Any?)?)?.invoke()
                return Unit
            }

            else -> {
                // Any other kind ignores the index and returns the stored value
                event as Int
                return handlers
            }
        }
    }
}
