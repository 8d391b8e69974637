/*
 * Stores the arguments of a text-labelled control and replays them in one of two composables. Mode
 * 0 calls ComponentsKt.ClickableTextChip, and any other mode calls ComponentsKt.showTextButton.
 * Both receive the same eleven arguments in the same order, so the mode passed to the constructor
 * is the only difference between them. The stored change mask gets its low bit set on each call,
 * and the default mask is passed through untouched.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldLambda implements Function2 {
    /**
     * Set directly from the last constructor argument: 0 selects the chip, and any other value
     * selects the button.
     */
    public final int mode;
    public final String text;
    public final Modifier modifier;
    public final String contentDescription;
    public final boolean enabled;
    public final boolean checked;
    public final float size;
    public final PaddingValues shape;
    public final Function0 onClick;
    public final int changedFlags;
    public final int defaultFlags;

    public TextFieldLambda(String text, Modifier modifier,
            String contentDescription, boolean enabled, boolean checked,
            float size, PaddingValues shape, Function0 onClick,
            int changedFlags, int defaultFlags, int mode) {
        this.mode = mode;
        this.text = text;
        this.modifier = modifier;
        this.contentDescription = contentDescription;
        this.enabled = enabled;
        this.checked = checked;
        this.size = size;
        this.shape = shape;
        this.onClick = onClick;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // ORing 1 onto the stored mask keeps its other bits. For example, 4 becomes 5 and
                // 5 stays 5.
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                ComponentsKt.ClickableTextChip(
                        this.text, this.modifier, this.contentDescription,
                        this.enabled, this.checked, this.size, this.shape,
                        this.onClick, composer, changed, defaultFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                // Same arguments and masks as the chip branch, sent to the button composable.
                ComponentsKt.showTextButton(
                        this.text, this.modifier, this.contentDescription,
                        this.enabled, this.checked, this.size, this.shape,
                        this.onClick, composer2, changed, defaultFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
