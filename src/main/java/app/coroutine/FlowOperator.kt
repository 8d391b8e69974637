/*
 * Implements a Flow whose collect behaviour is selected by an integer kind, with untyped arguments
 * cast when collection starts. Kind 1 combines upstream with a second flow through a two-argument
 * suspend function, and kind 4 feeds upstream values into a Collector built from the downstream
 * collector, a list and a ListMapper. Any other kind only fails when collected, not when
 * constructed.
 */
package app.coroutine

import app.customtab.Collector
import app.listing.ListMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combine

class FlowOperator(
    private val upstream: Flow<Any?>,
    private val arg0: Any?,
    private val arg1: Any?,
    private val kind: Int,
) : Flow<Any?> {

    /**
     * On the JVM a two-argument suspend lambda is a Function3, so this transform fits the cast
     * made in kind 1.
     */
    constructor(upstream: Flow<Any?>, other: Flow<Any?>, transform: Function3<*, *, *, *>) :
        this(upstream, other, transform, 1)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // kind selects which of the wrapped flow operators runs
        when (kind) {
            // Emits nothing until both flows have emitted, then once per new value from either,
            // using the latest pair.
            1 -> {
                // Upstream comes first and the other flow second (kotlinx.coroutines' combine).
                combine(upstream, arg0 as Flow<Any?>) { first, second ->
                    (arg1 as suspend (Any?, Any?) -> Any?).invoke(first, second)
                }.collect(collector)
            }
            // A wrong argument type fails here with a ClassCastException when collection starts.
            4 -> {
                val list = arg0 as ArrayList<*>
                val mapper = arg1 as ListMapper
                upstream.collect(Collector(collector, list, mapper, 3))
            }
            else -> throw IllegalArgumentException("kind $kind")
        }
    }
}
