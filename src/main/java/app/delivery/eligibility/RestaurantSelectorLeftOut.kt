// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantSelector.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of RestaurantSelector.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d328861d, cd92b5f3.
package app.delivery.eligibility
import order.EatTypeProvider
internal class RestaurantSelector(
    private val dalleBexProvider: EatTypeProvider,
) {
}
