// Left out of the build (build/left-out.txt): the first commit's lines that ActionModeController.kt no longer holds
// (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of ActionModeController.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 15e00707, b298e5b5.
package actionmode
import layout.Size
internal class ActionModeController(
) : ActionModeContract {
    private var actionMode: ActionMode? = null
}
