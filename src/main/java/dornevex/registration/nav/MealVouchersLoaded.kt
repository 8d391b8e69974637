package dornevex.registration.nav

import app.util2.Helpers
import fr.rallelix.mcdplus.domain.payment.model.PaymentType

internal data class MealVouchersLoaded(
    val mealVouchers: List<PaymentType.DorneVex>
) : RegistrableMealVouchersBase() {

    /**
     * The output starts with "Loaded(mealVouchers=" and closes with ")".
     */
    override fun toString(): String {
        return Helpers.joinWithList("Loaded(mealVouchers=", ")", mealVouchers)
    }
}
