// Left out of the build (build/left-out.txt): the first commit's lines that ScreenKt.kt no longer holds (7 lines),
// moved here unchanged, in the declarations they stood in. Why: lines of ScreenKt.kt edited while it waits to come
// in (it is left out too). The commits that changed the file give the proof for each: 88e66d50, acc7ab6d.
package app.screen
import app.compose.screens.r_2
import app.compose.screens.s
import app.compose.screens.y_2
import coroutines.d0_2
fun screen(
    composer: s,
) {
    val composerImpl = composer as y_2
    if (composerImpl.P(dirty and 1, (dirty and 0x93) != 146)) {
        val empty = r_2.a
    } else {
    }
}
