// Left out of the build (build/left-out.txt): the first commit's lines that MappingFlowCollector.kt no longer holds
// (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of MappingFlowCollector.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// c40a1e40, 3dfaced0.
package app.flows
import app.newsresult.FailureResult
import app.sets.CollectionUtils
import app.sets.CollectionUtils3
class MappingFlowCollector(
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (mode) {
            19 -> { val r = value as NewsResult<*>; val state = when (r) {
                is NewsSuccess -> {
                    NewsState(CollectionUtils.sortedWith(published, KeySelector(29)), false)
                }
            }
            downstream.emit(state) }
            26 -> { val r = when (val v = value as Result2<*>) {
                is Success -> {
                    for (device in v.value as List<*>) {
                        if (CollectionUtils3.listOf(DeviceStatus.VALIDATED, DeviceStatus.VALIDATED_2FA_BYPASSED).contains(status)) validated.add(device)
                    }
                    Success(CollectionUtils.sortedWith(validated, PriorityComparator(3)))
                }
            }
            downstream.emit(r) }
        }
    }
}
