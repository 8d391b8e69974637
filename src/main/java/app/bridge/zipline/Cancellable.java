/*
 * q_2 that can also be cancelled through a no-argument cancel call.
 */
package app.bridge.zipline;

import zipline.q_2;

public interface Cancellable extends q_2 {
    void cancel();
}
