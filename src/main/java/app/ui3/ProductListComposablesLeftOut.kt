// Left out of the build (build/left-out.txt): the first commit's lines that ProductListComposables.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of ProductListComposables.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// a1211014.
package app.ui3
import app.theme.FontCache
fun ProductList(modifier: Modifier) {
    val spacing = FontCache.cache.current
}
