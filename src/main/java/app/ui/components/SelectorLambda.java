/*
 * Captures the full argument list of an outlined text field and replays it unchanged through
 * ComponentsKt.OutlinedTextFieldLayout when invoked with a Composer. Fields are read in the same
 * order as the callee's parameters. Adding or reordering a parameter therefore means updating the
 * field list, the constructor and the call together. The changedFlags constructor argument is not
 * stored. Each invocation passes a mask of 1, and the incoming Integer is unboxed but unused.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import app.textinput.compat.KeyboardOptionsHolder;
import app.textinput.compat.TextFieldValue;
import app.ui.input.ColorsHolder;
import app.ui.input.ShapeHolder;
import androidx.compose.ui.Modifier;
import app.coroutines4.TextFieldColors;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import w3.ChipColors;
import z4.ClickHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SelectorLambda implements Function2 {
    /**
     * Holds the TextFieldValue passed first to the layout.
     */
    public final TextFieldValue interactionSource;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final boolean enabled;
    public final boolean readOnly;
    public final ClickHandler textStyle;
    public final Function2 label;
    public final Function2 placeholder;
    public final Function2 leadingIcon;
    public final boolean singleLine;
    public final KeyboardOptionsHolder keyboardOptions;
    public final ShapeHolder shape;
    public final ColorsHolder colors;
    public final boolean isError;
    public final int minLines;
    public final int maxLines;
    public final ChipColors contentPadding;
    /**
     * Passed last before the composer, after the padding values.
     */
    public final TextFieldColors textFieldColors;

    public SelectorLambda(TextFieldValue interactionSource, Function1 onValueChange,
            Modifier modifier, boolean enabled, boolean readOnly,
            ClickHandler textStyle, Function2 label, Function2 placeholder,
            Function2 leadingIcon, boolean singleLine,
            KeyboardOptionsHolder keyboardOptions, ShapeHolder shape, ColorsHolder colors,
            boolean isError, int minLines, int maxLines,
            ChipColors contentPadding, TextFieldColors textFieldColors,
            int changedFlags) {
        this.interactionSource = interactionSource;
        this.onValueChange = onValueChange;
        this.modifier = modifier;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.label = label;
        this.placeholder = placeholder;
        this.leadingIcon = leadingIcon;
        this.singleLine = singleLine;
        this.keyboardOptions = keyboardOptions;
        this.shape = shape;
        this.colors = colors;
        this.isError = isError;
        this.minLines = minLines;
        this.maxLines = maxLines;
        this.contentPadding = contentPadding;
        this.textFieldColors = textFieldColors;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Setting only the low bit asks the callee to run rather than skip.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        // Eighteen stored values in the callee's parameter order, followed by the composer and the
        // mask.
        ComponentsKt.OutlinedTextFieldLayout(
                this.interactionSource, this.onValueChange, this.modifier,
                this.enabled, this.readOnly, this.textStyle, this.label,
                this.placeholder, this.leadingIcon, this.singleLine,
                this.keyboardOptions, this.shape, this.colors,
                this.isError, this.minLines, this.maxLines,
                this.contentPadding, this.textFieldColors,
                composer, changed);
        return Unit.INSTANCE;
    }
}
