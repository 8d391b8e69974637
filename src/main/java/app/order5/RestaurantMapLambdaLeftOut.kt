// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantMapLambda.kt no longer holds
// (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of RestaurantMapLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 1a12d044, d496dcb1, bbba7b44.
package app.order5
import appcontext.AppContext
import coroutines.suspendCancellableCoroutine
import flow.FlowCollector
import utils.CameraUpdateFactory
suspend fun invoke(
) {
    val clusterManager = ClusterManager<RestaurantClusterItem?>(
        AppContext.get(),
    )
    clusterManager.setRenderer(
        RestaurantClusterRenderer(restaurantsFragment, googleMap, clusterManager, selectedRestaurant, AppContext.get())
    )
}
