/*
 * Another data-free parcelable CardStateBase singleton; equality and toString come from data
 * object.
 */
package app.order.recap

import app.payment.webflow.CardStateBase
import kotlinx.parcelize.Parcelize

@Parcelize
data object GuestOrderForbiddenAccess : CardStateBase()
