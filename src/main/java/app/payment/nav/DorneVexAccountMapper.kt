/*
 * Converts the two DorneVex payment account kinds to navigation argument enum values; the when has
 * no else, so these branches must cover every Account case.
 */
package app.payment.nav

import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import fr.rallelix.mcdplus.ui.payment.dornevex.DorneVexAccountNavArgType

/**
 * Maps [PaymentType.DorneVex.Account] domain type to [DorneVexAccountNavArgType] navigation argument type.
 */
fun PaymentType.DorneVex.Account.toNavArgType(): DorneVexAccountNavArgType = when (this) {
    PaymentType.DorneVex.Edenred -> DorneVexAccountNavArgType.EDENRED
    PaymentType.DorneVex.Swile -> DorneVexAccountNavArgType.SWILE
}
