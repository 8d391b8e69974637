/*
 * Callback whose close does nothing, for places where no cleanup applies.
 */
package app.callbacks4;

public final class EmptyCallback implements Callback {
    @Override
    public final void close() {
    }
}
