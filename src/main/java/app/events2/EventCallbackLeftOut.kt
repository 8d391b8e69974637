// Left out of the build (build/left-out.txt): the first commit's lines that EventCallback.kt no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of EventCallback.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 9131903e,
// acc7ab6d.
package app.events2
import app.compose.screens.r1_2
import app.events.CatalogItem
class EventCallback(val onChange: (Any?) -> Unit, val state: r1_2<Any?>, val kind:Int) :
    (Any?) -> Unit {
    constructor(state: r1_2<Any?>, onChange: (Any?) -> Unit, kind: Int) : this(onChange, state, kind)
}
