// Left out of the build (build/left-out.txt): the first commit's lines that ProductScreens.kt no longer holds (4
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ProductScreens.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: ecc8d3d0,
// 22a46829, bbba7b44.
package app.catalog.ui
import dj0.Flow
import i3.ComposableLambda
object ProductScreens {
    val screenLambda: ComposableLambda = ComposableLambda(ScreenLambda(24), false, -1614634965)
    init {
        ComposableLambda(ScreenLambda(25), false, 204273877)
    }
}
