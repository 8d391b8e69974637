/*
 * Data-free parcelable singleton state, another CardStateBase alongside AccountState.
 */
package account.menu

import app.payment.webflow.CardStateBase
import kotlinx.parcelize.Parcelize

@Parcelize
object EmptyAccountItem : CardStateBase()
