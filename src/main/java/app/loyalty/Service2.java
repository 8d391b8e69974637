/*
 * Empty interface with no members; it only serves as a type.
 */
package app.loyalty;

public interface Service2 {
}
