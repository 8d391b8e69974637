// Left out of the build (build/left-out.txt): the first commit's lines that the built SessionCheckFlow.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// SessionCheckFlow.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 3e9f57d9,
// 0b3ba876, 55ba2e14.
package app.restaurant.flow2
import repository.LoyaltyRepository
class SessionCheckFlow(
    private val store: LoyaltyRepository,
) {
    suspend fun run() {
        if (menu != null || store.getDalleBexStore().getCachedLimit() != null) {
        }
    }
}
