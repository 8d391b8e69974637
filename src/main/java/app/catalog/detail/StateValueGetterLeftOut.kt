// Left out of the build (build/left-out.txt): the first commit's lines that StateValueGetter.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of StateValueGetter.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: acc7ab6d.
package app.catalog.detail
import app.compose.screens.z3_2
class StateValueGetter(
    val state: z3_2<*>,
) : Function0<Any?> {
}
