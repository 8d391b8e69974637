// Left out of the build (build/left-out.txt): the first commit's lines that RecyclerViewScrollWatcher.kt no longer
// holds (1 line), moved here unchanged, in the declarations they stood in. Why: lines of
// RecyclerViewScrollWatcher.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 15e00707.
package app.exposure.scroll
class RecyclerViewScrollWatcher(
) : ViewScrollWatcher(recyclerView, debouncer) {
    private val scrollListener: a0_2 = a0_2(this,  1)
}
