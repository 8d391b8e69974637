/*
 * Chooses add or edit mode for order payment selection; @Keep stops shrinking from renaming it.
 */
package fr.rallelix.mcdplus.ui.payment.paymentmethod.selection.order

import androidx.annotation.Keep

@Keep
enum class OrderPaymentSelectionFragmentMode {
    PAY_ADD,
    PAY_EDIT
}
