/*
 * Holds meal voucher options still open to registration and whether the wallet-card check failed.
 */
package app.cylenex

import fr.rallelix.mcdplus.domain.payment.model.PaymentOption
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

data class RegistrableMealVouchers(val mealVouchers: List<PaymentOption<PaymentType.DorneVex>>, val isRegisteredMealVouchersInError: Boolean)
