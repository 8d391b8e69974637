// Left out of the build (build/left-out.txt): the first commit's lines that the built DeliveryInteractor.kt no
// longer holds (14 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of DeliveryInteractor.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: b10d33c9,
// 56976040, 36202088, 15e00707, b62ef267.
package app.delivery
import cgu.CartDataSource
import cgu.CartStore
import restaurant.BasketStore
class DeliveryInteractor(
    private val addressRepository: CheckoutJob,
    private val localityStore: AnimationBookingDetailsFactory,
    private val restaurantHolder: RestaurantProvider,
) {
    suspend fun fetchAddresses(): List<DeliveryAddress> {
        return try {
            val user = sessionProvider.getUser()
        } catch (e: Throwable) {
        }
    }
    suspend fun checkEligibility(deliveryAddress: Locality?, restaurant: Restaurant): DeliveryEligibility {
        val user = checkNotNull(sessionProvider.getUser())
    }
    suspend fun checkCurrentEligibility(deliveryAddress: Locality?): DeliveryEligibility {
        val user = checkNotNull(sessionProvider.getUser())
    }
    fun getLocality(): Locality? = localityStore.get()
    fun setLocality(deliveryAddress: Locality): Result2<Unit, Throwable> {
        return runCatching {
            localityStore.set(deliveryAddress)
        }.getOrElse { GenericFailure(it) }
    }
}
