/*
 * Declares a map item with a position, a size and contained items.
 */
package app.maps.cluster;

import com.google.android.gms.maps.model.LatLng;

import java.util.Collection;

public interface ClusterItem {
    int getSize();

    Collection getItems();

    LatLng getPosition();
}
