// Left out of the build (build/left-out.txt): the first commit's lines that ColdContentComposables.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of ColdContentComposables.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// a1211014.
package app.ui2
import app.theme.FontCache
object ColdContentComposables {
    fun ColdContentScreen(
    ) {
        when (state) {
            is LoadedState -> {
                Text2(
                    modifier = modifier
                        .padding(
                            horizontal = FontCache.cache.current.normal,
                        ),
                )
            }
        }
    }
}
