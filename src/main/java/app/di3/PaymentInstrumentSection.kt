/*
 * Draws the payment-instrument dropdown under Compose's restart protocol. It folds the caller's
 * changed flags together with its own comparisons of the three inputs. Only when something changed
 * or a run is forced does it build the label, icon, button text, balance label and a remembered
 * click handler and pass them to LabeledDropdown; otherwise it skips. Afterwards it registers a
 * ComposableLambdaWrapper with id 0, so a restart calls it again with the same inputs.
 */
package app.di3

import androidx.compose.runtime.Composer
import app.events2.ActionRunner
import app.message.sheet.LabeledDropdown
import app.payment.selection.PaymentMethodResources
import payment.selection.LoadingState
import payment.selection.PaymentSelection
import app.payment.ui.DorneVexLabels
import app.payment.ui.PaymentInstrumentLabels
import androidx.compose.ui.Modifier
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import ui.layout.SizeModifiers

object PaymentInstrumentSection {

    @JvmStatic
    fun PaymentInstrumentContent(paymentInstrumentState: PaymentSelection, onModify: (Any?) -> Unit, label: String?, composer: Composer, changed: Int) {
        val composer2 = composer as Composer
        composer2.startRestartGroup(1642342821)

        // Accumulate the "dirty" bits for each parameter that the caller did not mark as known.
        var dirty = if ((changed and 6) == 0) {
            (if (composer2.changed(paymentInstrumentState)) 4 else 2) or changed
        } else {
            changed
        }

        // Each input owns a bit pair: a comparison sets the higher bit on change (4, 32, 256) or
        // the lower bit when unchanged (2, 16, 128).
        if ((changed and 0x30) == 0) {
            dirty = dirty or (if (composer2.changedInstance(onModify)) 32 else 16)
        }

        if ((changed and 0x180) == 0) {
            dirty = dirty or (if (composer2.changed(label)) 256 else 128)
        }

        // 147 is 146 plus bit 0. If all three inputs report no change, dirty masks to 146 and the
        // body may be skipped, while a changed label masks to 2+16 = 18 and runs it.
        if (composer2.shouldExecute((dirty and 147) != 146, dirty and 1)) {
            val instrumentName = PaymentInstrumentLabels.instrumentLabel(paymentInstrumentState.activeInstrument, composer2)
            val imageRes = PaymentMethodResources.getInstrumentIcon(paymentInstrumentState.activeInstrument)
            val cta = string(composer2, R.string.payment_method_choose_button_text)
            val dorneVexBalance = SizeModifiers.fillWeight(Modifier, 1.0f)
            val isLoading = paymentInstrumentState is LoadingState

            val activeInstrument: PaymentInstrument.Active? = paymentInstrumentState.activeInstrument

            val dorneVexBalance2: String?

            if (activeInstrument == null) {
                composer2.startReplaceableGroup(-1231740915)
                composer2.endReplaceableGroup(false)
                dorneVexBalance2 = null
            } else {
                composer2.startReplaceableGroup(2038476404)
                dorneVexBalance2 = DorneVexLabels.dorneVexBalanceLabel(activeInstrument, composer2)
                composer2.endReplaceableGroup(false)
            }

            // The click handler is rebuilt only when onModify or the state compared as changed, or
            // on first composition.
            val changedCallback = ((dirty and 0x70) == 32) or ((dirty and 0xE) == 4)
            var selectionChanged: Any? = composer2.rememberedValue()
            if (changedCallback || selectionChanged === Composer.Empty) {
                selectionChanged = ActionRunner(25, onModify, paymentInstrumentState)
                composer2.updateRememberedValue(selectionChanged)
            }

            // The label's bits shift down six places into the dropdown's first-parameter slot, so
            // 256 becomes 4.
            LabeledDropdown(
                label,
                instrumentName,
                dorneVexBalance,
                imageRes,
                0,
                null,
                cta,
                selectionChanged as () -> Unit,
                isLoading,
                dorneVexBalance2,
                null,
                composer2,
                ((dirty shr 6) and 0xE) or 0x180,
                6,
                48
            )
        } else {
            composer2.skipToGroupEnd()
        }

        val endRestartGroup = composer2.endRestartGroup()

        if (endRestartGroup != null) {
            // The wrapper stores the original changed rather than dirty, and ORs in 1 when it
            // restarts this function.
            endRestartGroup.block = ComposableLambdaWrapper(
                paymentInstrumentState,
                onModify,
                label,
                changed,
                0
            )
        }

    }
}
