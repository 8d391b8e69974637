package location

/**
 * A constructor argument of CatalogViewModel (as `basketRepository`), whose members no file reads. Written (it
 * exists nowhere) with no member.
 */
class LocationService
