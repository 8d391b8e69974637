/*
 * Selection modes, two of which shape add-method navigation flags.
 */
package fr.rallelix.mcdplus.ui.payment.selection

import androidx.annotation.Keep

@Keep
enum class PaymentSelectionFragmentMode {
    PAY, EDIT, ANIMATION
}
