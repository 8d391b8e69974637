/*
 * Carries the loaded DorneVex vouchers as a RegistrableMealVouchersBase state.
 */
package dornevex.registration.nav

import fr.rallelix.mcdplus.domain.payment.model.PaymentType

internal data class MealVouchersLoaded(
    val mealVouchers: List<PaymentType.DorneVex>
) : RegistrableMealVouchersBase() {
}
