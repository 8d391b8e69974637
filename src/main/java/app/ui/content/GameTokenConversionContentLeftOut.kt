// Left out of the build (build/left-out.txt): the first commit's lines that GameTokenConversionContent.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// GameTokenConversionContent.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: a1211014.
package app.ui.content
import app.theme.FontCache
object GameTokenConversionContent {
    fun ConversionScreen(
    ) {
        val spacing = FontCache.cache.current
    }
    fun TokenPackDescription(model: GameTokenPackUiModel) {
        Column {
            val spacing = FontCache.cache.current
        }
    }
    fun ConversionSuccess(
    ) {
        Column {
            val spacing = FontCache.cache.current
        }
    }
}
