/*
 * Parcelable CardStateBase singleton without fields, distinct from the other state objects.
 */
package app.order.recap

import app.payment.webflow.CardStateBase
import kotlinx.parcelize.Parcelize

@Parcelize
data object Idle : CardStateBase()
