// Left out of the build (build/left-out.txt): the first commit's lines that TextFieldWrapperLambda.java no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// TextFieldWrapperLambda.java edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: cea61e95, b298e5b5.
package app.ui.components;
import app.compose.screens.Composer2;
import app.compose.screens.ComposeUtils;
import app.ui.modifier.Modifier2;
public final class TextFieldWrapperLambda implements Function2 {
    public final Modifier2 modifier;
    public TextFieldWrapperLambda(String value, String label, Function1 onValueChange, Modifier2 modifier2, Function1 onImeAction, Map map, int minWidth, int maxWidth, int maxHeight, Integer iconResId, String supportingText, boolean singleLine, boolean enabled, TextFieldStyle textStyle, ContentFactory contentFactory, boolean isError, boolean hasFocus, TextFieldColors textFieldColors, Function2 leadingIcon, Function2 trailingIcon, int changedFlags, int changedFlags2, int defaultFlags) {
    }
    public final Object invoke(Object composerObject, Object changedObject) {
        Composer2 composer2 = (Composer2) composerObject;
        int updatedFlags = ComposeUtils.updateChangedFlags(this.changedFlags | 1);
        int updatedFlags2 = ComposeUtils.updateChangedFlags(this.changedFlags2);
    }
}
