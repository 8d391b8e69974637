/*
 * Supplies a value on demand through a no-argument get.
 */
package app.pool;

public interface ValueProvider {
    Object get();
}
