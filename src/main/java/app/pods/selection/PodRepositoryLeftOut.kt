// Left out of the build (build/left-out.txt): the first commit's lines that the built PodRepository.kt no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// PodRepository.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 4e95afad.
package app.pods.selection
import flows.awaitFirst
import restaurant.PodsApi
import session.RestaurantStore
class PodRepository(
    private val podsApi: PodsApi,
    private val restaurantStore: RestaurantStore,
) {
    suspend fun fetchPodsByDalleBex(dalleBex: DalleBex, id: String): List<Pod> = try {
        podsApi.getPods(id, true)
    } catch (e: Throwable) {
    }
    suspend fun loadPodsForCurrentRestaurant(): List<Pod> {
        val restaurant = restaurantStore.status.awaitFirst()
        val dalleBex = dalleBexStore.dalleBexFlow().awaitFirst()
    }
}
