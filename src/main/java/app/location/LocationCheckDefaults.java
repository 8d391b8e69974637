/*
 * Declares an empty final class that has no fields or methods.
 */
package app.location;

public final class LocationCheckDefaults {
}
