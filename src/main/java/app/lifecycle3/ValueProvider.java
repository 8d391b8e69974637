/*
 * A one-method supplier that returns an untyped value on each call.
 */
package app.lifecycle3;

public interface ValueProvider {
    Object provide();
}
