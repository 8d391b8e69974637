/*
 * q_2 that is handed results through onResult and errors through onError.
 */
package app.bridge.zipline;

import zipline.q_2;

public interface ResultCallback extends q_2 {
    void onError(Throwable error);

    void onResult(Object result);
}
