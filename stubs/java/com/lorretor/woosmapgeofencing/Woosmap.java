// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencing;

import android.content.Context;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Looper;

import com.google.android.gms.maps.model.LatLng;
import com.lorretor.woosmapgeofencingcore.WoosmapProvider;
import com.lorretor.woosmapgeofencingcore.database.RegionLog;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The SDK entry point. This stand-in keeps the app's geofences in memory. While tracking runs it takes
 * the device's location fixes (the GPS provider of the system's LocationManager, when the app holds the
 * location permission) and reports each entry into or exit from a geofence, or from the region of a store of its
 * database (its POI table), to the region listeners, as the SDK does; it makes no network call (it fetches no stores)
 * and computes no travel times.
 */
public class Woosmap {

    private static Woosmap instance;

    /** A geofence as the app registered it. */
    public static final class Geofence {
        public final String id;
        public final LatLng latLng;
        public final float radius;
        public final String type;

        Geofence(String id, LatLng latLng, float radius, String type) {
            this.id = id;
            this.latLng = latLng;
            this.radius = radius;
            this.type = type;
        }
    }

    private final Map<String, Geofence> geofences = new LinkedHashMap<>();
    private Context context;
    private boolean foreground;
    /** The tracking profile started by the app, or null when tracking is stopped. */
    private String trackingProfile;
    /**
     * The region listeners, as the SDK keeps them (it hands each log to all of them). A listener replaces an earlier
     * one of its class: the app sets each of its listeners once a process, and a test's new application sets them
     * again on this one instance.
     */
    private final List<WoosmapProvider.RegionLogReadyListener> regionLogReadyListeners = new java.util.concurrent.CopyOnWriteArrayList<>();
    private WoosmapProvider.DistanceReadyListener distanceReadyListener;
    /** The geofences the last fix was inside. */
    private final Set<String> inside = new HashSet<>();
    private final LocationListener locationListener = this::onLocation;

    public static synchronized Woosmap getInstance() {
        if (instance == null) {
            instance = new Woosmap();
        }
        return instance;
    }

    public Woosmap initializeWoosmap(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        return this;
    }

    public void onResume() {
        foreground = true;
    }

    public void onPause() {
        foreground = false;
    }

    public void onDestroy() {
        foreground = false;
    }

    /**
     * Starts location tracking with one of the SDK's profiles ("liveTracking", "passiveTracking",
     * "visitsTracking"). The stand-in only records the profile: no location is read.
     */
    public synchronized void startTracking(String profile) {
        boolean wasTracking = trackingProfile != null;
        trackingProfile = profile;
        LocationManager locations = locationManager();
        if (!wasTracking && locations != null) {
            try {
                locations.requestLocationUpdates(LocationManager.GPS_PROVIDER, 0L, 0f, locationListener, Looper.getMainLooper());
            } catch (SecurityException noPermission) {
                // Without the location permission the SDK gets no fix.
            }
        }
    }

    public synchronized void stopTracking() {
        trackingProfile = null;
        LocationManager locations = locationManager();
        if (locations != null) {
            locations.removeUpdates(locationListener);
        }
    }

    public void setRegionLogReadyListener(WoosmapProvider.RegionLogReadyListener listener) {
        for (WoosmapProvider.RegionLogReadyListener earlier : regionLogReadyListeners) {
            if (earlier.getClass() == listener.getClass()) regionLogReadyListeners.remove(earlier);
        }
        regionLogReadyListeners.add(listener);
    }

    public void setDistanceReadyListener(WoosmapProvider.DistanceReadyListener listener) {
        distanceReadyListener = listener;
    }

    /** The geofences as registered (id to geofence). */
    public synchronized Map<String, Geofence> getGeofences() {
        return new LinkedHashMap<>(geofences);
    }

    private LocationManager locationManager() {
        return context == null ? null : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    /** A fix: each geofence whose side of its border changed gives a region log (entry or exit). */
    private void onLocation(Location location) {
        List<RegionLog> logs = new ArrayList<>();
        synchronized (this) {
            if (trackingProfile == null) return;
            List<Geofence> regions = new ArrayList<>(geofences.values());
            regions.addAll(poiRegions());
            for (Geofence geofence : regions) {
                float[] distance = new float[1];
                Location.distanceBetween(location.getLatitude(), location.getLongitude(),
                        geofence.latLng.latitude, geofence.latLng.longitude, distance);
                boolean isInside = distance[0] <= geofence.radius;
                if (isInside == inside.contains(geofence.id)) continue;
                if (isInside) inside.add(geofence.id); else inside.remove(geofence.id);
                RegionLog log = new RegionLog();
                log.identifier = geofence.id;
                log.idStore = geofence.id.startsWith(POI_PREFIX) ? geofence.id.substring(POI_PREFIX.length()) : geofence.id;
                log.lat = geofence.latLng.latitude;
                log.lng = geofence.latLng.longitude;
                log.radius = geofence.radius;
                log.type = geofence.type;
                log.didEnter = isInside;
                log.isCurrentPositionInside = isInside;
                log.distance = Math.round(distance[0]);
                log.dateTime = location.getTime();
                log.eventName = isInside ? "woos_geofence_entered_event" : "woos_geofence_exited_event";
                logs.add(log);
            }
        }
        for (RegionLog log : logs) {
            for (WoosmapProvider.RegionLogReadyListener listener : regionLogReadyListeners) listener.RegionLogReadyCallback(log);
        }
    }

    private static final String POI_PREFIX = "POI_";

    /**
     * The SDK's own regions: a circle around each store of its database (the POI table, stores found around the
     * user), of the store's radius, with the id "POI_" and the store's id.
     */
    private List<Geofence> poiRegions() {
        List<Geofence> regions = new ArrayList<>();
        if (context == null) return regions;
        for (com.lorretor.woosmapgeofencingcore.database.POI poi : com.lorretor.woosmapgeofencingcore.database.WoosmapDb.getInstance(context).getPOIsDAO().getAllPOIs()) {
            if (poi.idStore == null) continue;
            regions.add(new Geofence(POI_PREFIX + poi.idStore, new LatLng(poi.lat, poi.lng), poi.radius, "circle"));
        }
        return regions;
    }

    /** The profile that tracking runs with, null while stopped. */
    public synchronized String getTrackingProfile() {
        return trackingProfile;
    }

    /** Removes the geofence {@code oldId} (if any) and registers {@code newId} in its place. */
    public synchronized void replaceGeofence(String oldId, String newId, LatLng latLng, float radius, String type) {
        geofences.remove(oldId);
        geofences.put(newId, new Geofence(newId, latLng, radius, type));
    }

    public synchronized void removeGeofence(String id) {
        geofences.remove(id);
        inside.remove(id);
    }
}
