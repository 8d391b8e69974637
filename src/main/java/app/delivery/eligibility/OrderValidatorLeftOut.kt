// Left out of the build (build/left-out.txt): the first commit's lines that the built OrderValidator.kt no longer
// holds (9 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// OrderValidator.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: ad687780,
// 07d09230, f7817702, 15e00707, af85bccb, d328861d.
package app.delivery.eligibility
import app.delivery.AddressProvider
import app.order.DalleBexProvider
import app.order.MenuRepository
class OrderValidator(
    private val addressProvider: AddressProvider,
) {
    suspend fun checkLocality() = run {
        val locality = addressProvider.deliveryLocality
        if (locality != null) {
            eligibilityRepository.setLocality(locality).execute()
        } else {
        }
    }
    private suspend fun processDalleBex(newDalleBex: DalleBex) = runCatching {
        val currentRestaurant = restaurantProvider.getCurrentRestaurant()
    }.getOrElse(::GenericFailure)
    suspend fun checkDalleBex() = dalleBexProvider.currentDalleBex()?.let { newDalleBex ->
    } ?: GenericFailure(IllegalStateException("Need eat type"))
}
