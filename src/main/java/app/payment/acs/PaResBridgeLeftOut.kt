// Left out of the build (build/left-out.txt): the first commit's lines that the built PaResBridge.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// PaResBridge.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 960aaef6, 834ac7fd.
package app.payment.acs
import app.log.Logger3
class PaResBridge(private val listener: (String) -> Unit) {
    fun postMessage(message: String) {
        try {
        } catch (e: Exception) {
            Logger3.d(e)
        }
    }
}
