/*
 * Marker for AutoCloseable resources; it adds no methods of its own.
 */
package zipline;

public interface ScopedResource extends AutoCloseable {
}
