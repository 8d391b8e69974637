// Left out of the build (build/left-out.txt): the first commit's lines that the built RestaurantSuspendAction.java
// no longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of RestaurantSuspendAction.java dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// b10d33c9, 1103e2b9, 4a811b7c, aeb26acb, c40a1e40.
// What was dropped, and the proof: RestaurantSuspendAction's default branch is created by no project file and its
// names sit in left-out files.
package fr.rallelix.mcdplus.data.restaurant;
import app.sets.CollectionUtils;
public final class RestaurantSuspendAction implements Fetcher {
    public final Object execute(Continuation continuation) {
        switch (this.kind) {
            case 0:
                RestaurantMemoryCacheDataSource$RestaurantRequest restaurantRequest = (RestaurantMemoryCacheDataSource$RestaurantRequest) this.argument;
            case 1:
                return restaurantService2.getRestaurantPods(str, CollectionUtils.listOf(ResponseGroupsDto.RG_RESTAURANT_POD_GEOFENCING), continuation);
            // Any kind other than 0, 1 or 2 lands here and uses the summary's fetch.
            default:
                RestaurantSummary restaurantSummary = ((RestaurantSummaryWithDetails) this.target).summary;
                return restaurantSummary.fetch((String) this.argument, continuation);
        }
    }
}
