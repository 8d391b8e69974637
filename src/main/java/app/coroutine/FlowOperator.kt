package app.coroutine

import androidx.work.impl.WorkDatabase_Impl
import app.data.db.DatabaseCallback
import app.common.mvi.ApiRequestLambda
import app.customtab.Collector
import app.di4.Result2
import app.flows.PairedFlowHandler
import app.listing.ListMapper
import app.results.ResultMapper
import app.results.ResultSource
import fr.rallelix.mcdplus.domain.order.model.Order
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The types that arg0 and arg1 must have depend on kind. A mismatch fails with ClassCastException
 * only at collect time, not at construction.
 */
class FlowOperator(
    private val upstream: Flow<Any?>,
    private val arg0: Any?,
    private val arg1: Any?,
    private val kind: Int,
) : Flow<Any?> {

    /**
     * Builds kind 1, with the other flow in arg0 and the transform in arg1.
     */
    constructor(upstream: Flow<Any?>, other: Flow<Any?>, transform: Function3<*, *, *, *>) :
        this(upstream, other, transform, 1)

    override suspend fun collect(collector: FlowCollector<Any?>) {
        // kind selects which of the wrapped flow operators runs
        when (kind) {
            0 -> {
                val order = arg0 as Order
                val observer = arg1 as OrderObserver
                upstream.collect(OrderCollector(collector, order, observer))
            }
            1 -> {
                // Upstream comes first and the other flow second in the array.
                val flows = arrayOf(upstream, arg0 as Flow<Any?>)
                val transform = dj0.x0_2(arg1 as Function3<*, *, *, *>, null)
                ej0.a(collector, dj0.z0_2.a, transform, flows)
            }
            2 -> {
                val other = arg0 as Flow<Any?>
                val handler = arg1 as PairedFlowHandler
                aj0.d(ApiRequestLambda(upstream, other, collector, handler, null, 2))
            }
            3 -> {
                val database = arg0 as WorkDatabase_Impl
                val callback = arg1 as DatabaseCallback
                upstream.collect(Collector(collector, database, callback, 2))
            }
            4 -> {
                val list = arg0 as ArrayList<*>
                val mapper = arg1 as ListMapper
                upstream.collect(Collector(collector, list, mapper, 3))
            }
            5 -> {
                val source = arg0 as ResultSource
                val result = arg1 as Result2<*>
                upstream.collect(Collector(collector, source, result, 6))
            }
            else -> {
                val mapper = arg0 as ResultMapper
                val result = arg1 as Result2<*>
                upstream.collect(Collector(collector, mapper, result, 8))
            }
        }
    }
}
