/*
 * Replays one WidgetsKt.DescriptionWithPrice call: it holds an amount, description and label, two
 * ClickHandler instances, a modifier and two colours, and invokes the composable again with them
 * and the Composer passed first to invoke.
 */
package app.message.sheet;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import text.ClickHandler;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SectionLambda implements Function2 {
    public final double amount;
    public final String description;
    /**
     * The primary and secondary handlers go back in their original argument positions, third and
     * fifth.
     */
    public final ClickHandler primaryHandler;
    public final Modifier modifier;
    public final ClickHandler secondaryHandler;
    public final long color;
    public final long secondaryColor;
    public final String label;
    public final int changed;
    public final int defaultFlags;

    public SectionLambda(double amount, String description, ClickHandler primaryHandler, Modifier modifier, ClickHandler secondaryHandler,
            long color, long secondaryColor, String label, int changed, int defaultFlags) {
        this.amount = amount;
        this.description = description;
        this.primaryHandler = primaryHandler;
        this.modifier = modifier;
        this.secondaryHandler = secondaryHandler;
        this.color = color;
        this.secondaryColor = secondaryColor;
        this.label = label;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // changed is passed with bit 0 set as the forced-restart marker; defaultFlags is passed
        // unchanged.
        WidgetsKt.DescriptionWithPrice(this.amount, this.description, this.primaryHandler, this.modifier, this.secondaryHandler, this.color, this.secondaryColor, this.label, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaultFlags);
        return Unit.INSTANCE;
    }
}
