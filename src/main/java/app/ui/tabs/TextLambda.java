/*
 * Renders one tab label as text when Compose calls it. The label is drawn in the content color
 * from CornerShapes.LOCAL with style applied, emphasized when index equals selectedIndex and
 * regular otherwise. Variant 0 and every other variant run identical steps, so variant does not
 * change the output.
 */
package app.ui.tabs;

import androidx.compose.runtime.Composer;

import app.theme.AppTypography;
import app.theme.CornerShapes;

import app.coroutines4.TextComposable;

import app.ui.style.ClickHandler;

import app.ui.text.TextDecorationKind;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class TextLambda implements Function2 {
    public final int variant;
    public final int index;
    public final int selectedIndex;
    public final String label;
    public final ClickHandler style;

    public TextLambda(int index, int selectedIndex, String label, ClickHandler style, int variant) {
        this.variant = variant;
        this.index = index;
        this.selectedIndex = selectedIndex;
        this.label = label;
        this.style = style;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    // render is false only when the low two bits of changed equal 2. shouldExecute
                    // may then skip the body, and the composer jumps to the group end instead of
                    // drawing.
                    boolean render = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(render, changed & 1)) {
                        long color = ((AppTypography) composerImpl.consume(CornerShapes.LOCAL)).content.value;
                        // Selection needs an exact match: with selectedIndex 2, the tab at index 2
                        // is EMPHASIZED and the tabs at 1 and 3 are REGULAR.
                        TextDecorationKind textDecorationKind = this.index == this.selectedIndex ? TextDecorationKind.EMPHASIZED : TextDecorationKind.REGULAR;
                        TextComposable.Text(this.label, null, color, 0L, textDecorationKind, 0L, null, 0L, 0, false, 0, 0, this.style, composerImpl, 0, 0, 131002);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
            // Any variant other than 0 lands here and repeats the steps of variant 0, including
            // the same skip check and emphasis rule.
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = (Integer) changedObject;
                    boolean render = (changed & 3) != 2;
                    Composer composerImpl = (Composer) composer;
                    if (composerImpl.shouldExecute(render, changed & 1)) {
                        long color = ((AppTypography) composerImpl.consume(CornerShapes.LOCAL)).content.value;
                        TextDecorationKind textDecorationKind = this.index == this.selectedIndex ? TextDecorationKind.EMPHASIZED : TextDecorationKind.REGULAR;
                        TextComposable.Text(this.label, null, color, 0L, textDecorationKind, 0L, null, 0L, 0, false, 0, 0, this.style, composerImpl, 0, 0, 131002);
                    } else {
                        composerImpl.skipToGroupEnd();
                    }
                    return Unit.INSTANCE;
                }
        }
    }
}
