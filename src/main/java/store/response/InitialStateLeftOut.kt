// Left out of the build (build/left-out.txt): the first commit's lines that InitialState.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of InitialState.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 8f3f0dad.
package store.response
import app.ui.modifier.ComposedElement
class InitialState(private val target: Any?, private val id: Int) : (Any?, Any?) -> Any? {
    override fun invoke(first: Any?, second: Any?): Any? {
        return when (this.id) {
            2 -> {
                if (element is ComposedElement) {
                }
            }
        }
    }
}
