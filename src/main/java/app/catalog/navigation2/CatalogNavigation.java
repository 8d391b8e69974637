/*
 * Declares an empty final class with no fields, methods or behaviour.
 */
package app.catalog.navigation2;

public final class CatalogNavigation {
}
