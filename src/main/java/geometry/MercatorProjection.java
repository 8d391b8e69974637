/*
 * Converts between latitude-longitude and square Web Mercator world coordinates of side worldSize,
 * with x growing eastward and y growing southward from the top edge.
 */
package geometry;

import com.google.android.gms.maps.model.LatLng;

public final class MercatorProjection {
    public final double worldSize;

    public MercatorProjection(double worldSize) {
        this.worldSize = worldSize;
    }

    public final LatLng unproject(Point2 point) {
        return new LatLng(
                90 - Math.toDegrees(2 * Math.atan(Math.exp(-(0.5 - (point.y / worldSize)) * 2 * Math.PI))),
                360 * ((point.x / worldSize) - 0.5));
    }

    public final Point2 project(LatLng point) {
        double siny = Math.sin(Math.toRadians(point.latitude));

        // With worldSize 256, latitude 0 and longitude 0 give (128, 128), and longitude 180 gives
        // x 256.
        return new Point2(
                worldSize * (0.5 + point.longitude / 360),
                worldSize * (Math.log((1 + siny) / (1 - siny)) * 0.5 / -(2 * Math.PI) + 0.5));
    }
}
