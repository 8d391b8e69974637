/*
 * Renders one payment instrument row for Compose list content, with kind choosing the input: kind
 * 0 takes a bare instrument, and any other kind takes a payment option that wraps an instrument
 * together with its status. Both paths keep a click callback in the composer's remembered slot and
 * rebuild it only when the selection callback or the input instance changed. They then pass that
 * callback and the stored instrument to registeredPaymentMethodItem.
 */
package app.payment.ui

import androidx.compose.runtime.Composer
import app.callbacks.SwitchingCallback
import app.ui.lambda.OptionClickCallback
import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument
import fr.rallelix.mcdplus.domain.payment.model.PaymentOption

class PaymentInstrumentRenderer(
    val instrument: PaymentInstrument?,
    val onSelect: (Any?) -> Unit,
    val kind: Int,
) : (Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (kind) {
            0 -> {
                val instr = first as PaymentInstrument
                val composer = second as Composer
                val changed = third as Int
                val onSelect = this.onSelect
                val invalid = composer.changed(onSelect) or composer.changedInstance(instr)
                // The click callback is recreated only when its inputs changed
                var fn = composer.rememberedValue()
                if (invalid || fn == Composer.Empty) {
                    fn = SwitchingCallback(12, onSelect, instr)
                    composer.updateRememberedValue(fn)
                }
                // The stored instrument, which may be null, goes in as the second argument beside
                // the row's own instrument, and only changed and 0xe of the incoming flags is
                // forwarded, so changed = 0x17 forwards 6.
                registeredPaymentMethodItem(instr, instrument, null, fn as () -> Unit, composer, changed and 0xe, 4)
            }
            else -> {
                val option = first as PaymentOption<*>
                val composer = second as Composer
                third as Int
                // The option's value must be a PaymentInstrument or the cast throws; its status is
                // forwarded, where kind 0 passes null.
                val payInstrument = option.value as PaymentInstrument
                val status = option.status
                val onSelect = this.onSelect
                val invalid = composer.changed(onSelect) or composer.changedInstance(option)
                var fn = composer.rememberedValue()
                if (invalid || fn == Composer.Empty) {
                    fn = OptionClickCallback(onSelect, option, 2)
                    composer.updateRememberedValue(fn)
                }
                registeredPaymentMethodItem(payInstrument, instrument, status, fn as () -> Unit, composer, 0, 0)
            }
        }
    }
}
