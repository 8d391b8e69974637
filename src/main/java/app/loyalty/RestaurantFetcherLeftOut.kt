// Left out of the build (build/left-out.txt): the first commit's lines that the built RestaurantFetcher.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// RestaurantFetcher.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 0c4e64d2.
package app.loyalty
class RestaurantFetcher(
    private val api: AnimationBookingDetailsViewModel,
) {
    suspend fun fetchRestaurant(id: String): Result2<List<*>> = try {
        (api as LoyaltyRepositoryImpl).fetchRestaurantDetails(id)
    } catch (e: CancellationException) {
    } catch (e: Exception) {
    }
}
