// Left out of the build (build/left-out.txt): the first commit's lines that ViewScroller.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ViewScroller.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 33e7b59b.
package ui.scroll
internal class ViewScroller(private val view: View) : PageLayout() {
    override suspend fun scrollBy(pixels: Int) {
        view.awaitAnimationFrame()
    }
    override suspend fun scrollTo(anchor: Int, requested: Int) {
        view.awaitAnimationFrame()
    }
}
