// Left out of the build (build/left-out.txt): the first commit's lines that the built DeliveryFacilityChecker.kt no
// longer holds (5 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// DeliveryFacilityChecker.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: a0a96de5,
// b62ef267.
package app.delivery.check
import api.ApiService
class DeliveryFacilityChecker(
    private val handlers: ArrayList<EntryItem>,
) : ApiService {
    suspend fun checkDelivery() {
        runCatching {
            val cart = fetcher.fetchCart()
            if (cart != null) {
                handlers.forEach { handler ->
                }
            }
        }
    }
}
