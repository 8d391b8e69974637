/*
 * Supplies the Compose content lambdas for the payment selection lists, with kind choosing among
 * four renderings: a payment category row, a category row built from a payment option with its
 * status message and availability, a padded LazyColumn whose content comes from a remembered
 * adapter, and a booking history card. Each clickable path keeps its callback in the composer's
 * remembered slot and recreates it only when the selection callback or its input changed, so
 * recomposition otherwise reuses the same instance.
 */
package app.payment.ui

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.animation.booking.BookingHistoryCard
import app.callbacks.SwitchingCallback
import app.catalog.detail.CallbackAdapter
import app.ui.lambda.OptionClickCallback
import app.viewmodel.PaymentCategory
import fr.rallelix.mcdplus.domain.animation.model.AnimationBookingHistory
import fr.rallelix.mcdplus.domain.payment.model.PaymentOption

class PaymentOptionRenderer(
    val kind: Int,
    val onSelect: (Any?) -> Unit
) : (Any?, Any?, Any?) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(first: Any?, second: Any?, third: Any?) {
        when (kind) {
            0 -> {
                val item = first as PaymentCategory
                val composer = second as Composer
                var changed = third as Int
                // When the caller left the bits under 6 unset, the category's ordinal is checked
                // here: a changed ordinal sets 4 and an unchanged one sets 2, so changed = 0 with
                // the same ordinal becomes 2.
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(item.ordinal)) 4 else 2)
                }
                // Execution passes false only when the bits under 0x13 equal exactly 18; with
                // changed = 2, 2 and 0x13 is 2, so the row is drawn.
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val onSelect = this.onSelect
                    val itemChanged = changed and 0xe
                    // A masked value of 4 marks the category as changed, which also forces a new
                    // callback.
                    val invalid = composer.changed(onSelect) or (itemChanged == 4)
                    // The click callback is recreated only when its inputs changed
                    var callback = composer.rememberedValue()
                    if (invalid || callback == Composer.Empty) {
                        callback = SwitchingCallback(13, onSelect, item)
                        composer.updateRememberedValue(callback)
                    }
                    paymentCategoryItem(item, false, null, callback as () -> Unit, composer, itemChanged, 6)
                } else {
                    composer.skipToGroupEnd()
                }
            }
            1 -> {
                val option = first as PaymentOption<*>
                val composer = second as Composer
                third as Int
                val value = option.value as PaymentCategory
                // The message is read through the composer and is null for any status that is not
                // Unavailable; the enabled flag comes from the same status.
                val statusMessage = option.status.statusMessage(composer)
                val isEnabled = option.status.isAvailable
                val onSelect = this.onSelect
                val invalid = composer.changed(onSelect) or composer.changedInstance(option)
                var callback = composer.rememberedValue()
                if (invalid || callback == Composer.Empty) {
                    callback = OptionClickCallback(onSelect, option, 1)
                    composer.updateRememberedValue(callback)
                }
                paymentCategoryItem(value, isEnabled, statusMessage, callback as () -> Unit, composer, 0, 0)
            }
            2 -> {
                val padding = first as PaddingValues
                val composer = second as Composer
                var changed = third as Int
                if ((changed and 6) == 0) {
                    changed = changed or (if (composer.changed(padding)) 4 else 2)
                }
                if (composer.shouldExecute((changed and 0x13) != 18, changed and 1)) {
                    val modifier = Modifier.padding(padding)
                    val onSelect = this.onSelect
                    val invalid = composer.changed(onSelect)
                    var content = composer.rememberedValue()
                    if (invalid || content == Composer.Empty) {
                        // The adapter depends only on the selection callback, so the list content
                        // is rebuilt only when that callback changes.
                        content = CallbackAdapter(13, onSelect)
                        composer.updateRememberedValue(content)
                    }
                    LazyColumn(
                        modifier, null, null, false, null, null, null, false, null,
                        content as LazyListScope.() -> Unit, composer, 0, 510,
                    )
                } else {
                    composer.skipToGroupEnd()
                }
            }
            else -> {
                val historyItem = first as AnimationBookingHistory
                val composer = second as Composer
                val changed = third as Int
                // Here the selection callback goes straight to the card without being remembered,
                // and only changed and 0xe is forwarded.
                BookingHistoryCard(historyItem, onSelect, composer, changed and 0xe)
            }
        }
    }
}
