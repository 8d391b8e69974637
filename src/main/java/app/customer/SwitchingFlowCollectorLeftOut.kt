// Left out of the build (build/left-out.txt): the first commit's lines that SwitchingFlowCollector.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of SwitchingFlowCollector.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// b62ef267.
package app.customer
class SwitchingFlowCollector(
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (switchId) {
            1 -> {
                var loadResult = value as Result2
            }
        }
    }
}
