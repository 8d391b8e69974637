// Left out of the build (build/left-out.txt): the first commit's lines that DownloadStartListener.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of DownloadStartListener.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 960aaef6, 60345975.
package app.effects.actions
import app.logging.Logger3
class DownloadStartListener(private val fragment: GenericWebViewFragment) : DownloadListener {
    override fun onDownloadStart(
    ) {
        Logger3.instance.log("download via url : $url for mime type $mimetype")
        if (mimetype == "application/pdf") {
            try {
            } catch (e: ActivityNotFoundException) {
                Logger3.instance.logException(
                )
            }
        }
    }
}
