// Left out of the build (build/left-out.txt): the first commit's lines that the built OfferUseCase.kt no longer
// holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// OfferUseCase.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 749d1319, af85bccb,
// d328861d.
package app.loyalty
import app.restaurant.DayBusinessHourDto
import app.restaurant.DalleBexProvider2
class OfferUseCase(
    private val favoriteRestaurantRepository: DayBusinessHourDto,
) {
    suspend fun loadOffers(
    ): Result2<List<ProductOffer>> {
        val restaurant = if (withSelection && filter in gameAndSelectedFilters) {
            restaurantSelection.getRestaurantSelection()?.second ?: user.favoriteRestaurant
        } else user.favoriteRestaurant
        val loyaltyEnabled = favoriteRestaurantRepository.isLoyaltyEnabled()
    }
    suspend fun getOfferByRef(
    ): Result2<List<ProductOffer>> {
        val restaurant = restaurantSelection.getRestaurantSelection()?.second ?: user.favoriteRestaurant
    }
}
