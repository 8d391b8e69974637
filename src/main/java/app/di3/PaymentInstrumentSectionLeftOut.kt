// Left out of the build (build/left-out.txt): the first commit's lines that PaymentInstrumentSection.kt no longer
// holds (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PaymentInstrumentSection.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cea61e95, b298e5b5.
package app.di3
import app.compose.screens.Composer2
import app.compose.screens.ComposerEmpty
import app.compose.screens.ComposerImpl
import app.ui.modifier.ModifierCompanion
object PaymentInstrumentSection {
    fun PaymentInstrumentContent(paymentInstrumentState: PaymentSelection, onModify: (Any?) -> Unit, label: String?, composer: Composer2, changed: Int) {
        val composer2 = composer as ComposerImpl
        if (composer2.shouldExecute(dirty and 1, (dirty and 147) != 146)) {
            val dorneVexBalance = SizeModifiers.fillWeight(ModifierCompanion.Default, 1.0f)
            if (changedCallback || selectionChanged === ComposerEmpty.Empty) {
            }
        } else {
        }
    }
}
