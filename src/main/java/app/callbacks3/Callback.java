/*
 * A single-method callback that receives one untyped item.
 */
package app.callbacks3;

public interface Callback {
    void accept(Object item);
}
