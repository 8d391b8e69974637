/*
 * Empty abstract class with no fields or methods; it cannot be instantiated directly.
 */
package app.placeholder;

public abstract class ReservedBase {
}
