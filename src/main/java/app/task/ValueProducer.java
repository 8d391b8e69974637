/*
 * Supplier that returns a single untyped value from produce.
 */
package app.task;

public interface ValueProducer {
    Object produce();
}
