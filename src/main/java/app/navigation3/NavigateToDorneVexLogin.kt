/*
 * Event holding a DorneVex account; as a data class, equality compares that account.
 */
package app.navigation3

import app.loyalty.game.AbstractEventHandler
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

data class NavigateToDorneVexLogin(val type: PaymentType.DorneVex.Account) : AbstractEventHandler()
