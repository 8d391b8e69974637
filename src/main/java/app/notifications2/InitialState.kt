/*
 * Parcelable singleton state which, when observed, triggers fetching the user.
 */
package app.notifications2

import app.payment.webflow.CardStateBase
import kotlinx.parcelize.Parcelize

@Parcelize
object InitialState : CardStateBase()
