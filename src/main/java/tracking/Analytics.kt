package tracking

/**
 * The geofencing SDK's lifecycle as the app holds it (app.misc.WoosmapLifecycle implements it;
 * GeofenceLifecycleObserver takes one and pauses, resumes and destroys the SDK through it).
 */
interface Analytics
