/*
 * Contract taking a key event callback and returning a boolean result.
 */
package app.pool;

import android.view.KeyEvent;

public interface KeyEventHandler {
    boolean handleKey(KeyEvent.Callback callback);
}
