// Stands in for the outside geofencing SDK (not served by any registry under this package name).
package com.lorretor.woosmapgeofencing;

import android.content.Context;

import com.google.android.gms.maps.model.LatLng;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The SDK entry point. This stand-in keeps the app's geofences in memory; it reads no location and
 * makes no network call.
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
        trackingProfile = profile;
    }

    public synchronized void stopTracking() {
        trackingProfile = null;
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
    }
}
