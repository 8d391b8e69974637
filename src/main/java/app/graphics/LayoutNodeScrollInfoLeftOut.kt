// Left out of the build (build/left-out.txt): the first commit's lines that LayoutNodeScrollInfo.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of LayoutNodeScrollInfo.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 15e00707, bbba7b44.
package app.graphics
import app.text.segment.MutableStateFlow
import coroutines.CoroutineScope
class LayoutNodeScrollInfo(
) : ScrollNodeHost {
    companion object {
        private val LOG = TaggedLogger("ComposeUiNodeImpl")
    }
}
