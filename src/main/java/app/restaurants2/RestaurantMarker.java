/*
 * Immutable pair of a LatLng position and a Restaurant; the position is supplied separately rather
 * than read from the restaurant.
 */
package app.restaurants2;

import com.google.android.gms.maps.model.LatLng;

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

public final class RestaurantMarker {

    public final LatLng position;

    public final Restaurant restaurant;

    public RestaurantMarker(LatLng latLng, Restaurant restaurant2) {
        this.position = latLng;
        this.restaurant = restaurant2;
    }
}
