/*
 * Data-free parcelable CardStateBase singleton, equal only to itself when compared.
 */
package app.order.recap

import app.payment.webflow.CardStateBase
import kotlinx.parcelize.Parcelize

@Parcelize
data object GuestOrderError : CardStateBase()
