/*
 * Declares no members; implementing it only marks a type.
 */
package app.product;

public interface SealedMarker {
}
