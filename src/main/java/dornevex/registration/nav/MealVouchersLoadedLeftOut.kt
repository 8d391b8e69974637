// Left out of the build (build/left-out.txt): the first commit's lines that the built MealVouchersLoaded.kt no
// longer holds, moved here unchanged, in the declarations they stood in. Why: its toString joins through
// app.util2.Helpers, which is left out (it names the obfuscated ql0, which exists nowhere); the data class's own
// toString stands instead.
package dornevex.registration.nav

import app.util2.Helpers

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
