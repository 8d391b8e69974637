/*
 * Handles clicks on restaurant map markers. In mode 0, it looks up the restaurant data tied to the
 * clicked marker in the host's marker cache. It then passes that data, with two values taken from
 * the host's click handler, to the RestaurantsFragment once the fragment's view lifecycle is
 * created. In any other mode, or when the host has no click handler, the click is reported as not
 * handled.
 */
package app.restaurants

import androidx.lifecycle.lifecycleScope

import com.google.firebase.messaging.i_2

import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment

import app.cache.CacheHolder
import clustering.ClusterCallback
import clustering.ListenerHolder
import clustering.MarkerListener

import mapmarker.ClusterItemRef

import app.restaurants2.RestaurantMarker

class RestaurantsListenerImpl(private val host: MapRenderer, private val mode: Int) : MarkerListener, CacheHolder, ListenerHolder {
    override fun onSelected(clusterItem: ClusterItemRef) {
        // Selection needs no handling here
    }

    override fun onDeselected(clusterItem: ClusterItemRef) {
        // Deselection needs no handling here
    }

    /**
     * Returns true only when mode is 0 and the host has a non-null click handler; false tells the
     * caller the click was not consumed.
     */
    override fun loadRestaurant(marker: ClusterItemRef): Boolean {
        return when (mode) {
            0 -> {
                val result: i_2? = host.restaurantClickHandler
                if (result == null) {
                    false
                } else {
                    val renderer = host.markerCache
                    // A marker with no cache entry gives null here, and that null is passed on to
                    // the fragment unchanged.
                    val dataItem = renderer.itemsByMarker[marker]
                    val restaurantMarker = dataItem as RestaurantMarker?

                    val mapController = result.b
                    val arClient = result.a
                    val renderer2 = result.c as ClusterCallback

                    val restaurantsFragment: RestaurantsFragment = mapController as RestaurantsFragment
                    // launchWhenCreated holds the call until the fragment's view lifecycle is at
                    // least created, so true is returned before the fragment has handled the
                    // click.
                    restaurantsFragment.viewLifecycleOwner.lifecycleScope.launchWhenCreated {
                        restaurantsFragment.onRestaurantMarkerClick(restaurantMarker, arClient, renderer2)
                    }
                    true
                }
            }
            else -> false
        }
    }
}
