// Left out of the build (build/left-out.txt): the first commit's lines that CartRecapScreen.kt no longer holds (10
// lines), moved here unchanged, in the declarations they stood in. Why: lines of CartRecapScreen.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 1e3bd0a2,
// acc7ab6d.
package app.loyalty.ui4
import app.compose.screens.s
import app.compose.screens.y_2
fun CartRecap(
    composer: s,
) {
    val ci = composer as y_2
    if (ci.P(mc2 and 0x00000001, (mc2 and 0x00012493) != 0x00012492)) {
        val uiFactory = o4.g_2.b
        a3.n_2.r(ci, col, o4.g_2.e)
        a3.n_2.r(ci, localMap, o4.g_2.d)
        a3.n_2.k(ci, compositeKeyHash, o4.g_2.f)
        a3.n_2.o(ci, o4.g_2.g)
        a3.n_2.r(ci, materialized, o4.g_2.c)
    } else {
    }
}
