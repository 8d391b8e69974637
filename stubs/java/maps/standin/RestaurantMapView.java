// Stand-in for the map SDK's map view on the store locator (a device renderer draws the real one): see the class comment.
package maps.standin;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.List;

import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant;

/**
 * Stands in for the map SDK's map view with its restaurant markers on the store locator (the SDK's map is drawn by
 * a device renderer that does not run here). It holds one plain marker a restaurant, a text view named after it;
 * tapping a marker hands its restaurant to the listener, as the map's marker click does.
 */
public final class RestaurantMapView extends LinearLayout {

    /** A tap on a restaurant's marker. */
    public interface OnMarkerClickListener {
        void onMarkerClick(Restaurant restaurant);
    }

    public RestaurantMapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    /** Replaces the markers with one for each of [restaurants]. */
    public void showMarkers(List<Restaurant> restaurants, OnMarkerClickListener listener) {
        removeAllViews();
        for (Restaurant restaurant : restaurants) {
            TextView marker = new TextView(getContext());
            marker.setText(restaurant.getName());
            marker.setContentDescription(restaurant.getName());
            marker.setOnClickListener(view -> listener.onMarkerClick(restaurant));
            addView(marker);
        }
    }
}
