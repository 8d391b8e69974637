/*
 * Empty interface; implementing it adds no methods, only a type tag.
 */
package app.loyalty;

public interface Marker {
}
