// Left out of the build (build/left-out.txt): the first commit's lines that DeliveryCheckService.kt no longer holds
// (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of DeliveryCheckService.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// f7817702, af85bccb, d328861d.
package app.delivery.eligibility
import app.delivery.AddressProvider
import app.order.DalleBexProvider
class DeliveryCheckService(
    private val addressProvider: AddressProvider,
) {
    suspend fun checkDeliveryEligibility(restaurant: Restaurant): RestaurantBase? {
        val currentLocality = addressProvider.deliveryLocality
    }
    suspend fun checkRestaurantForDalleBex(
    ): RestaurantBase? {
        val dalleBex = dalleBexProvider.currentDalleBex()
    }
}
