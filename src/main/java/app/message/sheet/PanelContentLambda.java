/*
 * Replays one LabeledDropdownKt.LabeledDropdown call from eleven stored arguments, two change
 * masks and a defaults mask, using the Composer received as the first invoke argument. The second
 * invoke argument is not read.
 */
package app.message.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import graphics.Color;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PanelContentLambda implements Function2 {
    public final String label;
    public final String value;
    public final Modifier modifier;
    /**
     * Icon resource ids are nullable Integers, so an absent icon is carried through as null.
     */
    public final Integer iconRes;
    public final int iconSize;
    public final Integer trailingIconRes;
    public final String placeholder;
    public final Function0 onClick;
    public final boolean enabled;
    public final String errorText;
    public final Color color;
    /**
     * LabeledDropdown takes its change flags split across two ints, changed and changed1, and both
     * are kept.
     */
    public final int changed;
    public final int changed1;
    public final int defaultFlags;

    public PanelContentLambda(
            String label, String value, Modifier modifier, Integer iconRes, int iconSize, Integer trailingIconRes,
            String placeholder, Function0 onClick, boolean enabled, String errorText, Color color,
            int changed, int changed1, int defaultFlags) {
        this.label = label;
        this.value = value;
        this.modifier = modifier;
        this.iconRes = iconRes;
        this.iconSize = iconSize;
        this.trailingIconRes = trailingIconRes;
        this.placeholder = placeholder;
        this.onClick = onClick;
        this.enabled = enabled;
        this.errorText = errorText;
        this.color = color;
        this.changed = changed;
        this.changed1 = changed1;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // Bit 0, the forced-restart marker, is set only in changed; changed1 goes through
        // updateChangedFlags as stored and defaultFlags is not touched.
        LabeledDropdownKt.LabeledDropdown(this.label, this.value, this.modifier, this.iconRes, this.iconSize, this.trailingIconRes, this.placeholder, this.onClick, this.enabled, this.errorText, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), RecomposeScopeImplKt.updateChangedFlags(this.changed1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
