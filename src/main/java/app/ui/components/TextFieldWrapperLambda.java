/*
 * Calls ComponentsKt.TextInputField again with the values captured at construction, serving as the
 * restart entry for that composable when Compose recomposes its scope. Each field is passed back
 * in the order it was captured, so the constructor and the call must list the parameters
 * identically. A swap between same-typed neighbours such as minWidth, maxWidth and maxHeight would
 * still compile but would pass the wrong values.
 */
package app.ui.components;

import java.util.Map;

import androidx.compose.runtime.Composer;
import app.coroutines4.TextFieldColors;
import app.richtext.ContentFactory;
import app.textinput.compat.TextFieldStyle;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldWrapperLambda implements Function2 {
    public final String value;
    public final String label;
    public final Function1 onValueChange;
    public final Modifier modifier;
    public final Function1 onImeAction;
    public final Map validators;
    public final int minWidth;
    public final int maxWidth;
    public final int maxHeight;
    public final Integer iconResId;
    public final String supportingText;
    public final boolean singleLine;
    public final boolean enabled;
    public final TextFieldStyle textStyle;
    public final ContentFactory colors;
    public final boolean isError;
    public final boolean hasFocus;
    public final TextFieldColors keyboardOptions;
    public final Function2 leadingIcon;
    public final Function2 trailingIcon;
    /**
     * The changed-flag state spans two words because the composable takes more parameters than one
     * int can describe.
     */
    public final int changedFlags;
    public final int changedFlags2;
    public final int defaultFlags;

    public TextFieldWrapperLambda(String value, String label, Function1 onValueChange, Modifier modifier2, Function1 onImeAction, Map map, int minWidth, int maxWidth, int maxHeight, Integer iconResId, String supportingText, boolean singleLine, boolean enabled, TextFieldStyle textStyle, ContentFactory contentFactory, boolean isError, boolean hasFocus, TextFieldColors textFieldColors, Function2 leadingIcon, Function2 trailingIcon, int changedFlags, int changedFlags2, int defaultFlags) {
        this.value = value;
        this.label = label;
        this.onValueChange = onValueChange;
        this.modifier = modifier2;
        this.onImeAction = onImeAction;
        this.validators = map;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
        this.iconResId = iconResId;
        this.supportingText = supportingText;
        this.singleLine = singleLine;
        this.enabled = enabled;
        this.textStyle = textStyle;
        this.colors = contentFactory;
        this.isError = isError;
        this.hasFocus = hasFocus;
        this.keyboardOptions = textFieldColors;
        this.leadingIcon = leadingIcon;
        this.trailingIcon = trailingIcon;
        this.changedFlags = changedFlags;
        this.changedFlags2 = changedFlags2;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer composer2 = (Composer) composerObject;
        // Only the first word gets bit 0 set, which forces the restarted call to run rather than
        // skip. The second word is only adjusted by updateChangedFlags, and the changed argument
        // of invoke is ignored.
        int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags2);
        // defaultFlags is passed unchanged, so parameters the first caller left out fall back to
        // their defaults again.
        ComponentsKt.TextInputField(this.value, this.label, this.onValueChange, this.modifier, this.onImeAction, this.validators, this.minWidth, this.maxWidth, this.maxHeight, this.iconResId, this.supportingText, this.singleLine, this.enabled, this.textStyle, this.colors, this.isError, this.hasFocus, this.keyboardOptions, this.leadingIcon, this.trailingIcon, composer2, updatedFlags, updatedFlags2, this.defaultFlags);
        return Unit.INSTANCE;
    }
}
