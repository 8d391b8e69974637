/*
 * Implements q_2 with an empty close, so closing it has no effect.
 */
package app.bridge.zipline;

import zipline.q_2;

public final class NoOpCloseable implements q_2 {
    @Override
    public final void close() {}
}
