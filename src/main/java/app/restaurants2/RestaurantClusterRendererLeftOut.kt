// Left out of the build (build/left-out.txt): the first commit's lines that RestaurantClusterRenderer.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RestaurantClusterRenderer.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 60345975, b5a85142.
package app.restaurants2
import logging.AppLogger
class RestaurantClusterRenderer(
) : ClusterMarkerRenderer(context, map, clusterManager) {
    override fun onClusterUpdated(cluster: MarkerCluster, marker: MapMarker) {
        runCatching { marker.setIcon(getDescriptorForCluster(cluster)) }
            .onFailure { AppLogger.instance.error(it, "ERROR cluster updated : $cluster for marker $marker : $it") }
    }
}
