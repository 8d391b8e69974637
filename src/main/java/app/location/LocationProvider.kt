package app.location

/**
 * The type under which Koin hands the location source to LocationService, LocationRepository and DeeplinkResolver;
 * its users call no member of it.
 */
interface LocationProvider
