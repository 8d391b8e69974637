/*
 * Builds a table sized to the number of HandleState values, with slots 0, 1 and 2 holding case
 * numbers 1, 2 and 3 and any further slots left at 0. The table is filled once, during class
 * initialization.
 */
package ui.selection2;

import app.ui.input.HandleState;

// ordinal lookup table used by switches over HandleState
public abstract class GranularityOrdinalMap {
    public static final int[] $SwitchMap$app$ui$input$HandleState;

    static {
        int[] ordinals = new int[HandleState.values().length];
        try {
            HandleState state = HandleState.Cursor;
            ordinals[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            HandleState state = HandleState.Cursor;
            ordinals[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            HandleState state = HandleState.Cursor;
            ordinals[2] = 3;
        } catch (NoSuchFieldError e) {}
        $SwitchMap$app$ui$input$HandleState = ordinals;
    }
}
