/*
 * Draws restaurant markers on a clustered map. A single restaurant gets the favorite pin when its
 * id matches the restaurant passed in, and the default pin otherwise. Cluster markers get a fresh
 * icon whenever their cluster changes.
 */
package app.restaurants2

import android.content.Context
import clustering.ClusterMarkerRenderer
import clusters.MarkerCluster
import clusters.MarkerClusterManager
import com.md.mcdonalds.gomcdo.R
import drawables.DrawableUtils
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment
import logging.Logger as AppLogger
import maps.MapHolder
import markers.MapMarker
import markers.MarkerSpec

class RestaurantClusterRenderer(
    fragment: RestaurantsFragment,
    map: MapHolder,
    clusterManager: MarkerClusterManager,
    private val restaurant: Restaurant?,
    context: Context
) : ClusterMarkerRenderer(context, map, clusterManager) {

    /**
     * Both bitmaps are built once, when the renderer is constructed, from the fragment's context;
     * requireContext throws if the fragment is not attached at that moment.
     */
    private val defaultIcon = DrawableUtils.drawableToBitmapDescriptor(fragment.requireContext(), R.drawable.ic_map_marker)
    private val favoriteIcon = DrawableUtils.drawableToBitmapDescriptor(fragment.requireContext(), R.drawable.ic_map_marker_favorite)

    override fun onBeforeClusterItemRendered(item: RestaurantClusterItem, markerOptions: MarkerSpec) {
        super.onBeforeClusterItemRendered(item, markerOptions)
        // The match is on id rather than on the object, so a restaurant reloaded as a new instance
        // still gets favoriteIcon.
        markerOptions.icon = if (item.restaurant.id == restaurant?.id) favoriteIcon else defaultIcon
    }

    override fun onClusterUpdated(cluster: MarkerCluster, marker: MapMarker) {
        // If setting the icon fails, the error is logged with the cluster and marker and then
        // swallowed, so the marker keeps its previous icon.
        runCatching { marker.setIcon(getDescriptorForCluster(cluster)) }
            .onFailure { AppLogger.e(it, "ERROR cluster updated : $cluster for marker $marker : $it") }
    }
}
