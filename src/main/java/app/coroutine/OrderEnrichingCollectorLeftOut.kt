// Left out of the build (build/left-out.txt): the first commit's lines that OrderEnrichingCollector.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// OrderEnrichingCollector.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: b62ef267.
package app.coroutine
internal class OrderEnrichingCollector(
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            1 -> {
                var result = value as Result2
            }
            else -> {
                downstream.emit(OrderStatusMapper.map(value as Result2, order))
            }
        }
    }
}
