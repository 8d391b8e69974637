/*
 * Supplier contract with one get method that returns an untyped value.
 */
package app.provider;

public interface ValueProvider {
   Object get();
}
