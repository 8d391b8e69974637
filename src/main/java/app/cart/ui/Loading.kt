/*
 * The offers screen's starting state, a parcelable object carrying no data.
 */
package app.cart.ui

import app.payment.webflow.CardStateBase
import kotlinx.parcelize.Parcelize

@Parcelize
data object Loading : CardStateBase()
