/*
 * Replays one WidgetsKt.PriceText call, storing an amount, ClickHandler, modifier, highlight flag,
 * suffix text and colour, and reruns PriceText with them.
 */
package app.message.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import text.ClickHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleSectionLambda implements Function2 {
    public final double amount;
    public final ClickHandler handler;
    public final Modifier modifier;
    public final boolean highlighted;
    public final String suffix;
    public final long color;
    public final int changed;
    public final int defaultFlags;

    public ToggleSectionLambda(
            double amount, ClickHandler handler, Modifier modifier, boolean highlighted,
            String suffix, long color, int changed, int defaultFlags) {
        this.amount = amount;
        this.handler = handler;
        this.modifier = modifier;
        this.highlighted = highlighted;
        this.suffix = suffix;
        this.color = color;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The Composer is taken from the first invoke argument and the second is ignored; changed
        // gains bit 0, while defaultFlags is passed as stored.
        WidgetsKt.PriceText(this.amount, this.handler, this.modifier, this.highlighted, this.suffix, this.color, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
