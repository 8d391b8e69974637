// Left out of the build (build/left-out.txt): the first commit's lines that the built
// RestaurantSuggestionFetcher.kt no longer holds (5 lines), moved here unchanged, in the declarations they stood
// in. Why: kinds, members and lines of RestaurantSuggestionFetcher.kt dropped or edited so that it compiles: they
// name classes, kinds or library copies that the build does not hold under those names. The commits that changed
// the file give the proof for each: e0add46f, 10a00b9b.
package app.delivery.eligibility
import app.restaurant.RestaurantRepository
class RestaurantSuggestionFetcher(
    private val restaurantApi: RestaurantRepository,
) {
    /**
     * context.
     */
    suspend operator fun invoke(query: String) = withContext(sessionProvider.ioDispatcher()) {
        restaurantApi.getAddressSuggestions(query)
    }
}
