package app.defaults3

/**
 * An event on the app's shared event bus (EmitterHolder.events): ZeroInsets when the geofencing
 * service reports a change (GeofencingService), UnitInsets when the consent settings change. The
 * home and the order recap refresh on either (HomeViewModelUpdater, RecapStateListener).
 */
abstract class ActionInfo
