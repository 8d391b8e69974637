/*
 * Captures the arguments for a row of selectable items and renders the row when Compose calls it.
 * Variant 0 uses DrawableRow and any other variant uses ResourceRow, both receiving the same
 * items, selection, modifier, spacing, style, mode and onSelect. The incoming changed value is not
 * read; each branch derives its changed mask from its own constant.
 */
package app.ui.tabs;

import androidx.compose.runtime.Composer;

import app.ui3.DrawableResources;
import app.ui3.ResourcesKt;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

import app.ui.style.ClickHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchLambda implements Function2 {
    public final int variant;
    public final ArrayList items;
    public final int selectedIndex;
    public final Modifier modifier;
    public final float spacing;
    public final ClickHandler style;
    public final int mode;
    public final Function1 onSelect;

    /**
     * variant selects the branch in invoke, and any value other than 0 selects ResourceRow.
     */
    public SwitchLambda(ArrayList items,
                        int selectedIndex,
                        Modifier modifier,
                        float spacing,
                        ClickHandler style,
                        int mode,
                        Function1 onSelect,
                        int flags,
                        int variant) {
        this.variant = variant;
        this.items = items;
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.spacing = spacing;
        this.style = style;
        this.mode = mode;
        this.onSelect = onSelect;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        switch (this.variant) {
            case 0:
                {
                    Composer composer = (Composer) composerObject;
                    // changed comes from a fixed constant rather than from changedObject, so the
                    // caller's change flags do not reach DrawableRow. The ResourceRow branch
                    // follows the same pattern with its own constant.
                    int changed = RecomposeScopeImplKt.updateChangedFlags(1);
                    DrawableResources.DrawableRow(this.items, this.selectedIndex, this.modifier, this.spacing, this.style, this.mode, this.onSelect, composer, changed);
                    return Unit.INSTANCE;
                }
            default:
                {
                    Composer composer = (Composer) composerObject;
                    int changed = RecomposeScopeImplKt.updateChangedFlags(3073);
                    ResourcesKt.ResourceRow(this.items, this.selectedIndex, this.modifier, this.spacing, this.style, this.mode, this.onSelect, composer, changed);
                    return Unit.INSTANCE;
                }
        }
    }
}
