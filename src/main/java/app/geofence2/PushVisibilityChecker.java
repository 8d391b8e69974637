/*
 * Decides whether the device qualifies for geo-targeted push. The feature flag must be on, GPS
 * must be enabled and the background location permission must be granted, and the checks run in
 * that order. Only the stored context is read by isEligible.
 */
package app.geofence2;

import app.ui2.AppUtils2;

import android.content.Context;

import app.location.PermissionLevel;
import app.location.LocationPermissionsKt;

import geofencing3.ImageLoader;

import app.permission.datastore.OrderRepository;

import featureflags.FeatureFlagKey;
import featureflags.FeatureFlagRegistry;

import tracking.TrackingListener;

public final class PushVisibilityChecker implements TrackingListener {
    public final Context context;
    public final ImageLoader config;
    public final OrderRepository sessionProvider;

    public PushVisibilityChecker(Context context, ImageLoader config, OrderRepository sessionProvider) {
        this.context = context;
        this.config = config;
        this.sessionProvider = sessionProvider;
    }

    public final boolean isEligible() {
        // The geofencing feature flag: the same remote flag that the geofence tracking
        // (tracking.TrackingController) reads before it starts location tracking.
        if (FeatureFlagRegistry.INSTANCE.isFeatureEnabled(FeatureFlagKey.PUSH_GEO_MARKETING_FEATURE)) {
            PermissionLevel foreground = PermissionLevel.FOREGROUND;
            // Both checks must pass. The permission checked is the background one, so a device
            // with only a foreground location grant gets false.
            if (LocationPermissionsKt.isGpsEnabled(this.context) && AppUtils2.isPermissionGranted(LocationPermissionsKt.getPermissionName(PermissionLevel.BACKGROUND))) {
                return true;
            }
        }
        return false;
    }
}
