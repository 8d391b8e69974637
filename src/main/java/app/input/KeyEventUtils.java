/*
 * Converts platform key events into packed keys and event types, and wraps key callbacks into
 * modifier elements.
 */
package app.input;

import android.view.KeyEvent;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function1;

public abstract class KeyEventUtils {
    public static final long keyOf(int nativeKeyCode) {
        // Shifts the code into the high 32 bits and ORs in Unknown masked to 32 bits; & binds
        // tighter than |, so keyOf(19) is 19 << 32 = 81604378624.
        return (long) nativeKeyCode << 32 | KeyCodes.Unknown & 4294967295L;
    }

    public static final long keyOfEvent(KeyEvent event) {
        return KeyEventUtils.keyOf(event.getKeyCode());
    }

    public static final int toKeyEventType(KeyEvent event) {
        // ACTION_DOWN maps to 2, ACTION_UP maps to 1, and any other action maps to 0.
        switch (event.getAction()) {
            case KeyEvent.ACTION_DOWN: {
                return 2;
            }
            case KeyEvent.ACTION_UP: {
                return 1;
            }
        }
        return 0;
    }

    public static final Modifier onKeyEventModifier(Function1 onKeyEvent) {
        return new OnKeyEventElement(onKeyEvent, null);
    }

    /**
     * Appends to the given modifier, unlike onKeyEventModifier, which returns a new element on its
     * own; each passes null for the callback it does not take.
     */
    public static final Modifier keyEventModifier(Modifier modifier, Function1 onPreviewKeyEvent) {
        return modifier.then(new OnKeyEventElement(null, onPreviewKeyEvent));
    }
}
