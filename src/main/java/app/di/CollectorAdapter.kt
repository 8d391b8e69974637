/*
 * Routes each value a flow emits into a consent target's sink, and the integer kind decides
 * whether the value passes through unchanged, has null swapped for a surrogate, or is boxed.
 */
package app.di

import consent.ConsentScope
import consent.ConsentStore
import consent.ConsentStoreWrapper
import flowutil.NullSurrogate
import flowutil.WrappedNullableValue
import flowutil.WrappedValue
import kotlinx.coroutines.flow.FlowCollector

// Forwards each collected value to the target's sink; kind selects how the value is wrapped.
class CollectorAdapter(val target: ConsentScope, val kind: Int) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        when (this.kind) {
            0 -> (this.target as ConsentStore).sink.emit(value)
            1 -> (this.target as ConsentStore).sink.emit(value)
            // Kinds 0 and 1 pass null through as it is, but here a null becomes
            // NullSurrogate.value before it reaches the sink.
            2 -> (this.target as ConsentStore).sink.emit(value ?: NullSurrogate.value)
            3 -> {
                // Only kind 3 expects the wrapper type, and a target of the wrong type throws
                // ClassCastException.
                val target = this.target as ConsentStoreWrapper
                target.sink.emit(value ?: NullSurrogate.value)
            }
            4 -> (this.target as ConsentStore).sink.emit(WrappedValue(value))
            else -> (this.target as ConsentStore).sink.emit(WrappedNullableValue(value))
        }
    }
}
