/*
 * A parcelable singleton CardStateBase with no fields, unlike the data-carrying Loaded state.
 */
package app.home.actions

import app.payment.webflow.CardStateBase
import kotlinx.parcelize.Parcelize

@Parcelize
data object Loading : CardStateBase()
