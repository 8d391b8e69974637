// Left out of the build (build/left-out.txt): the first commit's lines that SuspendTask.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of SuspendTask.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 960aaef6,
// 60345975.
package app.account.validation
import app.logging.Logger3
class SuspendTask(
) {
    private suspend fun runOrderLoop(loopsModel: OrderRecapViewModel, discountItem: Order): Any? {
        try {
        } catch (e: Exception) {
            Logger3.log("Job looping catched exception " + e.message)
        }
    }
}
