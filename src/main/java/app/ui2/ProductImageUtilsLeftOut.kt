// Left out of the build (build/left-out.txt): the first commit's lines that ProductImageUtils.kt no longer holds (8
// lines), moved here unchanged, in the declarations they stood in. Why: lines of ProductImageUtils.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: cea61e95,
// b298e5b5.
package app.ui2
import app.compose.screens.Composer2
import app.compose.screens.ComposerImpl
import app.ui.modifier.Modifier2
import ui.layout.SizeModifiers
object ProductImageUtils {
    fun ProductImage(url: String, modifier: Modifier2, state: TextFieldState, composer: Composer2?, changed: Int, i: Int) {
        val composer = composer as ComposerImpl
        if (composer.shouldExecute(dirty2 and 1, (dirty2 and 0x93) != 146)) {
            val sizeModifier = SizeModifiers.fillMaxWidth(modifier, 1.0f)
        } else {
        }
    }
}
