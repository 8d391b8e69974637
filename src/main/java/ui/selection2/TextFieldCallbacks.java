/*
 * Runs one of three actions against a NavigationHost, chosen by mode. Mode 0 reports whether the
 * host is enabled. Mode 1 selects all the text and enters selection mode. Any other mode runs the
 * host's optional action.
 */
package ui.selection2;

import app.textinput.compat.TextFieldValue;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import textlayout.Selection;
import textlayout.TextRange;

public final class TextFieldCallbacks implements Function0 {
    public final int mode;
    public final NavigationHost state;

    public TextFieldCallbacks(NavigationHost textFieldSelectionAdapter, int mode) {
        this.mode = mode;
        this.state = textFieldSelectionAdapter;
    }

    @Override
    public final Object invoke() {
        switch(this.mode) {
            case 0: {
                return !this.state.disabled;
            }
            case 1: {
                NavigationHost state = this.state;
                // Selection covers the whole text, so "abc" gives range 0 to 3, and empty text
                // gives 0 to 0.
                TextFieldValue textFieldValue = NavigationHost.createValue(state.currentValue().text, TextRange.of(0, state.currentValue().text.text.length()));
                // Listeners get the new value first; only afterwards do the host's lastSelection,
                // oldValue and selection mode change.
                state.onValueChange.invoke(textFieldValue);
                long selection = textFieldValue.selection;
                state.lastSelection = new Selection(selection);
                state.oldValue = TextFieldValue.copy(state.oldValue, null, selection, 5);
                state.setSelectionMode(true);
                return Unit.INSTANCE;
            }
            default: {
                Function0 action = this.state.onAction;
                // When no action is set, nothing runs and Unit is still returned.
                if(action != null) {
                    action.invoke();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
