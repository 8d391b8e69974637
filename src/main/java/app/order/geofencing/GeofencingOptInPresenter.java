/*
 * Geofencing opt-in screen logic that passes every dependency unchanged to
 * BaseGeofencingViewModel. It advances the flow through onContinueClicked whenever location access
 * turns out to be available.
 */
package app.order.geofencing;

import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType;

import app.placeholder.OrderStepProcessor;

import geofencing3.ImageLoader;

import app.permission.datastore.OrderRepository;

import app.pods.selection.PodSelectionHandler;

import dallebex.DalleBexProvider2;

import tracking.AnalyticsTracker;

import app.model.PermissionReminderPolicy;

public final class GeofencingOptInPresenter extends BaseGeofencingViewModel {
    public GeofencingOptInPresenter(OrderRepository orderRepository, GeofencingOptInType geofencingOptInType, PodSelectionHandler podSelectionHandler, DalleBexProvider2 dalleBexProvider2, OrderStepProcessor orderStepProcessor, AnalyticsTracker analyticsTracker, PermissionReminderPolicy permissionReminderPolicy, ImageLoader imageLoader) {
        super(orderRepository, geofencingOptInType, podSelectionHandler, dalleBexProvider2, orderStepProcessor, analyticsTracker, permissionReminderPolicy, imageLoader);
    }

    @Override
    public final void onResult(boolean z) {
        // The result is recorded whether granted or not; only a grant moves the user on.
        setLocationGranted(z);
        if (z) {
            onContinueClicked();
        }
    }

    @Override
    public final void updateNotificationsState() {
        // Continues only when the refreshed permission check reports true; otherwise the screen
        // stays as it is.
        if (refreshLocationPermission()) {
            onContinueClicked();
        }
    }
}
