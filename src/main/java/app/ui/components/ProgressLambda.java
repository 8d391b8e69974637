/*
 * Drives two kinds of labelled content. Mode 0 replays ComponentsKt.formFieldWithStatus with two
 * strings, a modifier, the enabled flag, a colour and padding values. Mode 1 draws styled rich
 * text and then invokes a caller-supplied composable. In mode 1 the enabled flag chooses the text
 * colour: the typography's link colour when enabled, the stored colour otherwise. Mode 1 honours
 * the composer's skip check, whereas mode 0 always delegates with a change mask of 1.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;
import app.richtext.TextComposablesKt;
import app.theme.AppTypography;
import app.theme.CornerShapes;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import z4.AnnotatedText;
import z4.ClickHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Field types depend on the mode. Mode 0 holds String, String, Modifier and PaddingValues, while
 * mode 1 holds AnnotatedText, ClickHandler, Integer and Function2. The casts in invoke rely on the
 * constructor having set the matching mode.
 */
public final class ProgressLambda implements Function2 {
    public final int mode;
    /**
     * In mode 0 it is passed as the field colour; in mode 1 it is used only when enabled is false.
     */
    public final long color;
    public final boolean enabled;
    /**
     * Typed as CharSequence so it can hold either the mode 0 String or the mode 1 AnnotatedText.
     */
    public final CharSequence label;
    public final Object value;
    public final Object valueLabel;
    public final Object content;

    public ProgressLambda(long color, boolean enabled, AnnotatedText label,
            ClickHandler value, Integer valueLabel, Function2 content) {
        this.mode = 1;
        this.color = color;
        this.enabled = enabled;
        this.label = label;
        this.value = value;
        this.valueLabel = valueLabel;
        this.content = content;
    }

    public ProgressLambda(String label, String value, Modifier valueLabel,
            boolean enabled, long color, PaddingValues content, int changedFlags) {
        this.mode = 0;
        this.label = label;
        this.value = value;
        this.valueLabel = valueLabel;
        this.enabled = enabled;
        this.color = color;
        this.content = content;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0: {
                String label = (String) this.label;
                String value = (String) this.value;
                Modifier valueLabel = (Modifier) this.valueLabel;
                PaddingValues content = (PaddingValues) this.content;
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                // Arguments go out in the callee's order, with the modifier third and the padding
                // values just before the composer.
                ComponentsKt.formFieldWithStatus(label, value, valueLabel, this.enabled,
                        this.color, content, composer, changed);
                return Unit.INSTANCE;
            }
            default: {
                AnnotatedText label = (AnnotatedText) this.label;
                ClickHandler value = (ClickHandler) this.value;
                Integer valueLabel = (Integer) this.valueLabel;
                Function2 content = (Function2) this.content;
                Composer composer2 = (Composer) obj;
                int flags = ((Integer) obj2).intValue();
                boolean activeGroup = (flags & 3) != 2;
                Composer impl = (Composer) composer2;
                if (impl.shouldExecute(activeGroup, flags & 1)) {
                    long labelColor;
                    // Enabled text reads linkColor from the CORNER_SHAPES local. Both branches
                    // open and close a replace group, so group structure matches whichever branch
                    // runs.
                    if (this.enabled) {
                        impl.startReplaceGroup(-1883082952);
                        labelColor = ((AppTypography) impl.consume(CornerShapes.CORNER_SHAPES))
                                .colors.linkColor;
                        impl.endReplaceGroup();
                    } else {
                        impl.startReplaceGroup(-1883082596);
                        // The group closes before labelColor is assigned because the stored colour
                        // needs no composition reads.
                        impl.endReplaceGroup();
                        labelColor = this.color;
                    }
                    // The annotated text, click handler and Integer fill the first, second and
                    // fourth positions; the other slots are passed as literals.
                    TextComposablesKt.styledTextContent(label, value, null, valueLabel,
                            labelColor, null, 0.0f, 0.0f, 0, 0, impl, 0, 996);
                    // The trailing content is composed after the text within the same body, with a
                    // mask of 0.
                    content.invoke(impl, 0);
                } else {
                    impl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
