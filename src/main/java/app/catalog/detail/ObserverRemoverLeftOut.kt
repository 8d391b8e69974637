// Left out of the build (build/left-out.txt): the first commit's lines that ObserverRemover.kt no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ObserverRemover.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: acc7ab6d.
package app.catalog.detail
import app.compose.screens.r1_2
import app.compose.screens.z3_2
class ObserverRemover : u0_2 {
    override fun dispose() {
        when (index) {
            6 -> {
                val pressState = host as r1_2<Any?>
            }
            12 -> {
                for (entry in (host as z3_2<*>).value as List<*>) {
                }
            }
        }
    }
}
