// Left out of the build (build/left-out.txt): the first commit's lines that the built ShowSoftInputTask.kt no
// longer holds (2 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ShowSoftInputTask.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 0be3e799.
package app.keyboard
import com.braze.ui.inappmessage.views.InAppMessageImmersiveBaseView
class ShowSoftInputTask(private val view: View, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> InAppMessageImmersiveBaseView.d(view)
        }
    }
}
