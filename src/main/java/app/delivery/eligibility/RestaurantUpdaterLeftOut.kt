// Left out of the build (build/left-out.txt): the first commit's lines that the built RestaurantUpdater.kt no
// longer holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// RestaurantUpdater.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 8170886f,
// 86fe685d.
package app.delivery.eligibility
import store.CustomerStore
internal class RestaurantUpdater(
    private val restaurantStore: CustomerStore,
) {
}
