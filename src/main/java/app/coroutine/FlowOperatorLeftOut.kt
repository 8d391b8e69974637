// Left out of the build (build/left-out.txt): the first commit's lines that the built FlowOperator.kt no longer
// holds (31 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// FlowOperator.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 5f527783, 84dd13bc,
// 3dfaced0.
// What was dropped, and the proof: app.coroutine.FlowOperator kinds 0 and 5 are created by no project file; 2 and 3
// are library code (kotlinx zip, WorkManager's Room flow); else is created only by code that nothing reaches. (Kind 4,
// the reorder's item lookup, is back in place.)
package app.coroutine
import androidx.work.impl.WorkDatabase_Impl
import app.callbacks.DatabaseCallback
import app.common.mvi.ApiRequestLambda
import app.customtab.Collector
import app.flows.PairedFlowHandler
import app.results.ResultMapper
import app.results.ResultSource
class FlowOperator(
) : Flow<Any?> {
    override suspend fun collect(collector: FlowCollector<Any?>) {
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
