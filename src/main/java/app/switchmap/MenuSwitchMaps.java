/*
 * Fills one table for EventType and one for Mode once, when the class is initialized. Each entry
 * holds the case number for that ordinal; for example, EventType ordinal 22 gives 2. Ordinals not
 * set here keep Java's default 0.
 */
package app.switchmap;

import app.core.Mode;
import app.model.EventType;

// Maps enum ordinals to switch case numbers.
public abstract class MenuSwitchMaps {

    public static final int[] $SwitchMap$app$model$EventType;
    public static final int[] $SwitchMap$app$core$Mode;

    static {
        // Writing index 35 requires EventType to have at least 36 constants; a shorter enum makes
        // this initializer throw.
        int[] ordinals = new int[EventType.values().length];
        try {
            ordinals[19] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[22] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[23] = 3;
        } catch (NoSuchFieldError e) {
        }
        try {
            ordinals[35] = 4;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$model$EventType = ordinals;
        // Mode cases run in reverse: ordinal 2 gets 1, ordinal 1 gets 2 and ordinal 0 gets 3.
        int[] modeOrdinals = new int[Mode.values().length];
        try {
            String tag = Mode.TAG;
            modeOrdinals[2] = 1;
        } catch (NoSuchFieldError e) {
        }
        try {
            String tag = Mode.TAG;
            modeOrdinals[1] = 2;
        } catch (NoSuchFieldError e) {
        }
        try {
            String tag = Mode.TAG;
            modeOrdinals[0] = 3;
        } catch (NoSuchFieldError e) {
        }
        $SwitchMap$app$core$Mode = modeOrdinals;
    }
}
