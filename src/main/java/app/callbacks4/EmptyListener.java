/*
 * Listener whose close does nothing, for places where no cleanup applies.
 */
package app.callbacks4;

public final class EmptyListener implements Listener {
    @Override
    public final void close() {
    }
}
