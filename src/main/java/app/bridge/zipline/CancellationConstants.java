/*
 * Holds one shared CancellationException, with message canceled, that CancelCallback.cancel passes
 * on.
 */
package app.bridge.zipline;

import java.util.concurrent.CancellationException;

public abstract class CancellationConstants {
    public static final CancellationException CANCELED = new CancellationException("canceled");
}
