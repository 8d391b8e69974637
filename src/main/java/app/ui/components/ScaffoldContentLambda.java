/*
 * Composable body that lays out a text field. It pads the stored modifier with the text-field
 * default horizontal and vertical padding. It picks the text colour from the focused or unfocused
 * colour according to selected. It then builds a TextFieldDecorator from the value, icons,
 * placeholder, padding values and colours. Everything goes to TextFieldLayout.layout with the
 * decorator as its content slot. The decorator and the layout receive the same TextFieldValue,
 * keyboard options and actions, enabled flag and single-line flag. The whole body is skipped when
 * the composer reports no change.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import app.textinput.compat.KeyboardOptionsHolder;
import app.textinput.compat.TextFieldValue;
import app.ui.input.ColorsHolder;
import app.ui.input.ShapeHolder;
import app.ui.input.TextFieldLayout;
import androidx.compose.ui.Modifier;
import app.coroutines4.TextFieldColors;
import app.coroutines4.TextFieldDefaults;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import ui.layout.ColumnLayout;
import v1.CallbackRegistry;
import w3.ChipColors;
import w3.ColorValue;
import z4.ClickHandler;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ScaffoldContentLambda implements Function2 {
    public final Modifier modifier;
    /**
     * Supplies the focused and unfocused text colours and is also passed whole to the decorator.
     */
    public final TextFieldColors contentColors;
    public final boolean selected;
    /**
     * Holds the TextFieldValue passed first to TextFieldLayout.layout and to the decorator.
     */
    public final TextFieldValue interactionSource;
    public final Function1 onValueChange;
    public final boolean enabled;
    public final boolean readOnly;
    public final ClickHandler textStyle;
    public final ShapeHolder shape;
    public final ColorsHolder colors;
    public final boolean singleLine;
    public final int maxLines;
    public final int minLines;
    public final KeyboardOptionsHolder keyboardOptions;
    public final CallbackRegistry keyboardActions;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    public final Function2 placeholder;
    public final ChipColors contentPadding;

    public ScaffoldContentLambda(Modifier modifier, TextFieldColors contentColors, boolean selected,
            TextFieldValue interactionSource, Function1 onValueChange, boolean enabled, boolean readOnly,
            ClickHandler textStyle, ShapeHolder shape, ColorsHolder colors, boolean singleLine, int maxLines,
            int minLines, KeyboardOptionsHolder keyboardOptions, CallbackRegistry keyboardActions,
            Function2 leadingIcon, Function2 trailingIcon, Function2 placeholder, ChipColors contentPadding) {
        this.modifier = modifier;
        this.contentColors = contentColors;
        this.selected = selected;
        this.interactionSource = interactionSource;
        this.onValueChange = onValueChange;
        this.enabled = enabled;
        this.readOnly = readOnly;
        this.textStyle = textStyle;
        this.shape = shape;
        this.colors = colors;
        this.singleLine = singleLine;
        this.maxLines = maxLines;
        this.minLines = minLines;
        this.keyboardOptions = keyboardOptions;
        this.keyboardActions = keyboardActions;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.placeholder = placeholder;
        this.contentPadding = contentPadding;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int flags = ((Integer) obj2).intValue();
        boolean active = (flags & 3) != 2;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(active, flags & 1)) {
            // Both paddings come from TextFieldDefaults and are applied to the caller's modifier
            // rather than replacing it.
            float padding = TextFieldDefaults.horizontalPadding;
            float padding2 = TextFieldDefaults.verticalPadding;
            Modifier paddedModifier = ColumnLayout.padding(this.modifier, padding, padding2);
            TextFieldColors textFieldColors = this.contentColors;
            boolean isSelected = this.selected;
            // Selected true picks focusedTextColor and false picks unfocusedTextColor. The chosen
            // long is wrapped in a ColorValue for the layout.
            long color = isSelected
                    ? textFieldColors.focusedTextColor
                    : textFieldColors.unfocusedTextColor;
            ColorValue textColor = new ColorValue(color);
            Function1 onValueChange = this.onValueChange;
            boolean enabled = this.enabled;
            boolean isSingleLine = this.singleLine;
            KeyboardOptionsHolder keyboardOptions = this.keyboardOptions;
            CallbackRegistry keyboardActions = this.keyboardActions;
            Function2 placeholder = this.placeholder;
            TextFieldColors localTextFieldColors = this.contentColors;
            TextFieldValue value = this.interactionSource;
            Function2 trailingIcon = this.trailingIcon;
            boolean isSelectedFlag = this.selected;
            Function2 leadingIcon = this.leadingIcon;
            ChipColors paddingValues = this.contentPadding;
            // The decorator's inputs are gathered into locals and captured here. A fixed key with
            // tracking enabled lets the composer keep this content lambda across recompositions.
            ComposableLambda content = ComposableLambdaKt.composableLambda(impl, -1127820024, true, new TextFieldDecorator(value, leadingIcon, enabled, isSingleLine,
                            keyboardOptions, keyboardActions, isSelectedFlag, trailingIcon, placeholder, paddingValues,
                            localTextFieldColors));
            // The null fills the slot between keyboard options and keyboard actions. The trailing
            // masks are passed as given.
            TextFieldLayout.layout(this.interactionSource, onValueChange, paddedModifier,
                    enabled, this.readOnly, this.textStyle, this.shape,
                    this.colors, isSingleLine, this.maxLines, this.minLines,
                    keyboardOptions, null, keyboardActions, textColor,
                    content, impl, 0, 196608, 4096);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
