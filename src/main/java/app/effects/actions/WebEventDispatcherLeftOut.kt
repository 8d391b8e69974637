// Left out of the build (build/left-out.txt): the first commit's lines that WebEventDispatcher.kt no longer holds
// (14 lines), moved here unchanged, in the declarations they stood in. Why: lines of WebEventDispatcher.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 8c6bc2eb, 4c0686b1.
// What was dropped, and the proof: app.effects.actions.WebEventDispatcher kind 1 (camera and credential results:
// FlagCallback, ViewPostRunnable) is created by no project file and its classes exist nowhere.
package app.effects.actions
import app.callbacks.SwitchingCallback
class WebEventDispatcher(private val fragment: GenericWebViewFragment,
                         private val kind: Int) : Function1<Any, Unit> {
    override fun invoke(e: Any) {
        when (kind) {
            1 -> {
                e as SerializableUiState
                when (e) {
                    is AncvErrorCode -> {
                        val flag = e.flag
                        val webView: View = fragment.binding.webView
                        val callback = FlagCallback(fragment, flag, 0)
                        webView.post(ViewPostRunnable(fragment, webView, callback, 0))
                    }
                    is CoordinatesDto -> {
                        val url = e.url
                        val webView: View = fragment.binding.webView
                        val callback = SwitchingCallback(6, fragment, url)
                        webView.post(ViewPostRunnable(fragment, webView, callback, 0))
                    }
                }
            }
        }
    }
}
