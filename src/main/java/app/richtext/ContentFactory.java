package app.richtext;

import app.textinput.compat.TextFieldValue;
import kotlinx.coroutines.CoroutineScope;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import locals.LocalContext;
import selection.SelectionHandler;

/**
 * Creates a {@link TextFieldValue} from the given values, callbacks and options.
 */
public interface ContentFactory {

    TextFieldValue create(
            TextFieldValue value,
            TextFieldValue initialValue,
            Function1 onValueChange,
            LocalContext contentType,
            CoroutineScope modifier,
            Integer trainingConfig,
            boolean enabled,
            Function3 selectionReducer
    );

    /**
     * Calls {@link #create} with defaults chosen by {@code flags}: bit 0x40 makes it enabled,
     * bit 0x80 uses {@link SelectionReducer#SELECTION_REDUCER} as the selection reducer.
     */
    static TextFieldValue createDefault(
            ContentFactory instance,
            TextFieldValue value,
            TextFieldValue initialValue,
            Function1 onValueChange,
            LocalContext contentType,
            CoroutineScope modifier,
            Integer trainingConfig,
            boolean enabled,
            SelectionHandler selectionReducer,
            int flags
    ) {
        // If bit 0x40 is set, enabled is forced to true. Otherwise the caller's value is kept.
        final int mask = 0x40;
        boolean isEnabled = (flags & mask) != 0 ? true : enabled;
        // 0x40 << 1 is 0x80. For example, flags 0xC0 apply both defaults. Otherwise the given
        // selectionReducer is used.
        Function3 defaultSelectionReducer =
                (flags & (0x40 << 1)) != 0
                        ? SelectionReducer.SELECTION_REDUCER : selectionReducer;
        return instance.create(value, initialValue, onValueChange, contentType, modifier,
                trainingConfig, isEnabled, defaultSelectionReducer);
    }
}
