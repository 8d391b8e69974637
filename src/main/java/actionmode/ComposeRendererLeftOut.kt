// Left out of the build (build/left-out.txt): the first commit's lines that ComposeRenderer.kt no longer holds (12
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ComposeRenderer.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 8f3f0dad,
// 1314bd2c, cea61e95, b298e5b5.
package actionmode
import app.compose.screens.ComposerImpl
import app.selection.Modifier
public final class ComposeRenderer(val state: Any?, val caseId: Int) : Function3<Any?, Any?, Any?, Any?> {
    override operator fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        when (this.caseId) {
            0 -> {
                val composer = p2 as ComposerImpl
            }
            1 -> {
                val composer = p2 as ComposerImpl
            }
            2 -> {
                val composer = p2 as ComposerImpl
            }
            3 -> {
                val composer = p2 as ComposerImpl
                val sized = SizeModifiers.wrapHeight(SizeModifiers.fillWidth(modifier, 1.0f), Alignments.wrapAlignment)
                val result = SizeModifiers.size(
                    OffsetModifiers.offset(sized, offsetBlock as Function1<Any?, Any?>),
                    (sizeState.value as Dimension).value
                )
            }
            else -> {
                val composer = p2 as ComposerImpl
            }
        }
    }
}
