// Left out of the build (build/left-out.txt): the first commit's lines that CallbackAdapter.kt no longer holds (3
// lines), moved here unchanged, in the declarations they stood in. Why: lines of CallbackAdapter.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 22a46829,
// cea61e95.
package app.coroutine4
import app.compose.screens.Composer2
import compose.ComposableLambda
object CallbackAdapter {
    val integratorCallback: (ComposableLambda, Composer2, Int) -> Unit =
}
