// Left out of the build (build/left-out.txt): the first commit's lines that SwitchableTaskHandler.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of SwitchableTaskHandler.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 53e54663, 3dfaced0.
package app.transport
import app.concurrent.MainThreadExecutor
class SwitchableTaskHandler(
) : ValueProvider,
    Response.Listener<Any?> {
    override fun createException(error: HttpError): Throwable =
}
