/*
 * Callback that receives a single untyped value through accept.
 */
package app.task;

public interface ValueConsumer {
    void accept(Object value);
}
