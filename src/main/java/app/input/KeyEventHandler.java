package app.input;

import android.view.KeyEvent;

import compose.layout.PointerListenerBase;

/**
 * A node that handles key events.
 */
public interface KeyEventHandler extends PointerListenerBase {
    /**
     * Preview hook; KeyEventNode returns false here when no preview callback is set.
     */
    boolean onPreKeyEvent(KeyEvent keyEvent);

    boolean onKeyEvent(KeyEvent keyEvent);
}
