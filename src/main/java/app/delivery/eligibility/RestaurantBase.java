/*
 * Empty abstract class that declares no fields, methods or constructors.
 */
package app.delivery.eligibility;

public abstract class RestaurantBase {
}
