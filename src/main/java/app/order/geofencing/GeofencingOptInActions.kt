package app.order.geofencing

import catalog.CatalogItem

// The opt-in screen's actions, sent on BaseGeofencingViewModel.actionChannel (written from the view models' sends
// and from app.compose.EventRouter, which routes the two requests to the permission asks; nothing held them).

/** The notification permission is not granted: the screen asks for it. */
data object NotificationRequestEvent : CatalogItem

/** The location permission is not granted: the screen asks for it. */
data object LocationRequestEvent : CatalogItem

/** The notification permission as refreshLocationPermission read it (the state already shows it). */
data class NotificationPermissionStatus(val isGranted: Boolean) : CatalogItem

/** What the opt-in's settings button asks of the screen. */
sealed interface ActionEffect : CatalogItem {
    /** Open the app's settings, where the permissions are changed. */
    data object NavigateToSettings : ActionEffect
}
