package geofencing3

/**
 * The type under which Koin binds app.geofence.store.DbSource (the holder of the geofencing SDK's database);
 * its users take it by this type and declare no member of it.
 */
interface DependencyMarker
