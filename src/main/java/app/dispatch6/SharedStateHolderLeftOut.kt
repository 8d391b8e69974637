// Left out of the build (build/left-out.txt): the first commit's lines that SharedStateHolder.kt no longer holds (6
// lines), moved here unchanged, in the declarations they stood in. Why: lines of SharedStateHolder.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: 7a707929,
// 3dfaced0, bbba7b44.
package app.dispatch6
import channels.BufferOverflow
import flows.FlowUtils
import platform.ObjectPool
import remotecall.ServiceProxy
import timefield.FieldType
class SharedStateHolder : RemoteCall, ResultCallback, EventInterceptor, PausedPrecomposition, CallAdapter, Factory {
    constructor(kind: Int) {
        when (kind) {
            10 -> {
                secondary = FlowUtils.asSharedFlow(flow)
            }
        }
    }
}
