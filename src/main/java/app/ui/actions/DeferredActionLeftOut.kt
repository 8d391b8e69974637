// Left out of the build (build/left-out.txt): the first commit's lines that DeferredAction.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of DeferredAction.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 1a12d044.
package app.ui.actions
import appcontext.AppContext
class DeferredAction(
) : () -> Any? {
    public override fun invoke(): Any? = when (kind) {
        1 -> {
            val string = AppContext.get().resources.getString(R.string.open_with)
        }
    }
}
