// Left out of the build (build/left-out.txt): the first commit's lines that SuspendCallback.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of SuspendCallback.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: c40a1e40,
// 3dfaced0.
package app.bridge.zipline
import app.sets.CollectionUtils3
import zipline.Releasable
internal class SuspendCallback(
) : Releasable, Measurable, NetworkResponse {
  fun completeWith(result: Result<Any?>) {
    CollectionUtils3.sortInPlace(serviceNames)
  }
}
