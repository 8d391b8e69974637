/*
 * Replays one of two info-message composables with captured arguments when invoked with a
 * Composer. Mode 0 calls TextComposablesKt.infoMessageContent, and any other mode calls
 * TextComposablesKt.infoMessage. Both take the same argument list and differ only in how the
 * stored text is cast, so the text given to the constructor must suit the mode.
 */
package app.richtext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import text.ClickHandler;
import text.StyledText;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class MultiLambda implements Function2 {
    public final /* synthetic */ boolean value;
    public final /* synthetic */ boolean boolValue;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int changedBits;
    public final /* synthetic */ Function2 action;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ long flag;
    public final /* synthetic */ ClickHandler icon;
    public final /* synthetic */ Integer color;
    /**
     * Declared as CharSequence so one field serves both modes. invoke casts it to StyledText in
     * mode 0 and to String otherwise, so a mismatched value fails with ClassCastException when
     * invoked.
     */
    public final /* synthetic */ CharSequence text;
    public final /* synthetic */ int mode;

    /**
     * The final fontStyle argument becomes mode; every other value is stored in the field of the
     * same name.
     */
    public MultiLambda(CharSequence text, Modifier modifier, Integer color, ClickHandler icon, boolean value, boolean boolValue, long flag, Function2 action, int changed, int changedBits, int fontStyle) {
        this.mode = fontStyle;
        this.text = text;
        this.modifier = modifier;
        this.color = color;
        this.icon = icon;
        this.value = value;
        this.boolValue = boolValue;
        this.flag = flag;
        this.action = action;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0:
                Composer p1 = (Composer) arg1;
                Integer p2 = (Integer) arg2;
                p2.intValue();
                // Bit 0 of changed is set before updateChangedFlags, while changedBits travels
                // unaltered as the last argument. Both branches derive the mask the same way.
                int changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                TextComposablesKt.infoMessageContent(
                        (StyledText) this.text,
                        this.modifier,
                        this.color,
                        this.icon,
                        this.value,
                        this.boolValue,
                        this.flag,
                        this.action,
                        p1,
                        changed$iv,
                        this.changedBits);
                return Unit.INSTANCE;
            default:
                Composer p12 = (Composer) arg1;
                Integer p22 = (Integer) arg2;
                p22.intValue();
                int changed$iv2 = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                // Same argument order as the mode 0 call; only the cast of the text differs.
                TextComposablesKt.infoMessage(
                        (String) this.text,
                        this.modifier,
                        this.color,
                        this.icon,
                        this.value,
                        this.boolValue,
                        this.flag,
                        this.action,
                        p12,
                        changed$iv2,
                        this.changedBits);
                return Unit.INSTANCE;
        }
    }
}
