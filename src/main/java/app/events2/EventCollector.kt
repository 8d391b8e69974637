/*
 * Routes a value to onEvent according to stage. Stage 0 casts it to CatalogItem and stage 1 to
 * MutablePreferences, and both return Unit. Any other stage, including the default 2, casts it to
 * f0_2, calls d() and returns onEvent's result.
 */
package app.events2

import androidx.datastore.preferences.core.MutablePreferences
import catalog.CatalogItem
import app.coroutine5.f0_2
import app.coroutine5.m_2

class EventCollector(val onEvent: (Any?) -> Any?, val stage:Int = 2) {
    fun collect( value: Any?): Any? {
        when (this.stage) {
            0 -> {
                val event = value as CatalogItem?
                this.onEvent(event)
                return Unit
            }
            1 -> {
                onEvent(value as MutablePreferences?)
                return Unit
            }
            else -> {
                val manager = value as m_2?
                return this.onEvent((manager as f0_2).d())
            }
        }

    }
}
