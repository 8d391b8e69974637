/*
 * Replays one of two label composables with a long list of captured arguments when invoked with a
 * Composer: mode 0 calls TextComposablesKt.labelText and mode 1 calls
 * TextComposablesKt.labelContent. The two constructors share one field layout but store their text
 * arguments crosswise. The String constructor puts its text in text and its label in label, while
 * the StyledText constructor puts the styled text in label and the String label in text. invoke
 * undoes the swap with casts, so each branch hands its composable the values its constructor
 * received, in the same positions.
 */
package app.richtext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import collections.BoundedQueue;
import graphics.Color2;
import text.ClickHandler;
import text.StyledText;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class TextFieldLambda implements Function2 {
    /**
     * Set to 0 by the String constructor and to 1 by the StyledText constructor; any nonzero value
     * takes the labelContent branch.
     */
    public final /* synthetic */ int mode;
    public final /* synthetic */ String text;
    public final /* synthetic */ ClickHandler shape;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ long duration;
    public final /* synthetic */ Color2 padding;
    public final /* synthetic */ float width;
    public final /* synthetic */ Integer minWidth;
    public final /* synthetic */ Integer maxWidth;
    public final /* synthetic */ BoundedQueue keyboard;
    public final /* synthetic */ int changed;
    public final /* synthetic */ int changedBits;
    /**
     * CharSequence so it can hold either the String label in mode 0 or the StyledText content in
     * mode 1; the cast in invoke is only valid while mode matches the constructor used.
     */
    public final /* synthetic */ CharSequence label;
    public final /* synthetic */ int changed2;
    public final /* synthetic */ int changedBits2;
    public final /* synthetic */ int flags;

    /**
     * changed and changedBits are forwarded to the composable unaltered; changed2 and changedBits2
     * are the two masks that invoke rebuilds.
     */
    public TextFieldLambda(String text, ClickHandler shape, Modifier modifier, long duration, Color2 padding, float width, Integer minWidth, Integer maxWidth, BoundedQueue keyboard, int changed, int changedBits, String label, int changed2, int changedBits2, int flags) {
        this.mode = 0;
        this.text = text;
        this.shape = shape;
        this.modifier = modifier;
        this.duration = duration;
        this.padding = padding;
        this.width = width;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.keyboard = keyboard;
        this.changed = changed;
        this.changedBits = changedBits;
        this.label = label;
        this.changed2 = changed2;
        this.changedBits2 = changedBits2;
        this.flags = flags;
    }

    public TextFieldLambda(StyledText text, ClickHandler shape, Modifier modifier, long duration, Color2 padding, float width, Integer minWidth, Integer maxWidth, BoundedQueue keyboard, int changed, int changedBits, String label, int changed2, int changedBits2, int flags) {
        this.mode = 1;
        this.label = text;
        this.shape = shape;
        this.modifier = modifier;
        this.duration = duration;
        this.padding = padding;
        this.width = width;
        this.minWidth = minWidth;
        this.maxWidth = maxWidth;
        this.keyboard = keyboard;
        this.changed = changed;
        this.changedBits = changedBits;
        // The String label goes into text here, the reverse of the other constructor, and the mode
        // 1 branch reads it back from that field.
        this.text = label;
        this.changed2 = changed2;
        this.changedBits2 = changedBits2;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0:
                Composer p1 = (Composer) arg1;
                Integer p2 = (Integer) arg2;
                p2.intValue();
                // Only the first mask gets bit 0 set before updateChangedFlags; the second goes
                // through updateChangedFlags as is. With changed2 8 and changedBits2 8, the inputs
                // are 9 and 8.
                int changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.changed2 | 1);
                int changed2$iv = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
                // Argument order is the twelve captured values, then the composer, the two updated
                // masks and flags.
                TextComposablesKt.labelText(
                        this.text,
                        this.shape,
                        this.modifier,
                        this.duration,
                        this.padding,
                        this.width,
                        this.minWidth,
                        this.maxWidth,
                        this.keyboard,
                        this.changed,
                        this.changedBits,
                        (String) this.label,
                        p1,
                        changed$iv,
                        changed2$iv,
                        this.flags);
                return Unit.INSTANCE;
            default:
                Composer p12 = (Composer) arg1;
                Integer p22 = (Integer) arg2;
                p22.intValue();
                int changed$iv2 = RecomposeScopeImplKt.updateChangedFlags(this.changed2 | 1);
                int changed2$iv2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits2);
                // Mirror of the mode 0 call: the styled content goes first, and the String held in
                // text fills the label position.
                TextComposablesKt.labelContent(
                        (StyledText) this.label,
                        this.shape,
                        this.modifier,
                        this.duration,
                        this.padding,
                        this.width,
                        this.minWidth,
                        this.maxWidth,
                        this.keyboard,
                        this.changed,
                        this.changedBits,
                        this.text,
                        p12,
                        changed$iv2,
                        changed2$iv2,
                        this.flags);
                return Unit.INSTANCE;
        }
    }
}
