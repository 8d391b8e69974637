// Left out of the build (build/left-out.txt): the first commit's lines that PaymentActionHandler.kt no longer holds
// (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of PaymentActionHandler.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d74b9e21, cea61e95, b298e5b5.
package animation.booking.screen
import app.compose.screens.Composer2
import app.compose.screens.ComposerImpl
import app.ui.modifier.ModifierCompanion
class PaymentActionHandler private constructor(
) : (Any?, Any?) -> Unit {
    override fun invoke(p1: Any?, p2: Any?) {
        when (mode) {
            1 -> {
                val composer = p1 as Composer2
                val changed = ComposeUtils.updateFlags(1)
            }
            else -> {
                val composer = p1 as Composer2
                val impl = composer as ComposerImpl
                if (impl.shouldExecute(lowBit, changed)) {
                    Scaffold.render(
                        ColumnLayout.decorate(ColumnLayout.fill(ModifierCompanion.instance)),
                    )
                } else {
                }
            }
        }
    }
}
