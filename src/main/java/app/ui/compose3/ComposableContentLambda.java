/*
 * Captures every argument of one PoolingContainerKt.ClickableText call and, when invoked with a
 * Composer, makes that call again so the composable can be re-run later, then returns Unit. The
 * changed bits captured at construction are used on every run; the value passed to invoke is not.
 */
package app.ui.compose3;

import androidx.compose.runtime.Composer;
import app.input.ClickHandler;
import app.ui3.PoolingContainerKt;
import androidx.compose.foundation.layout.PaddingValues;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableContentLambda implements Function2 {

    public final String text;
    public final Integer boxedValue;
    public final int intValue;
    public final long firstLong;
    public final ClickHandler clickHandler;
    public final long secondLong;
    public final float firstFloat;
    public final PaddingValues padding;
    public final float secondFloat;
    public final Function0 onClick;
    public final int changed;
    public final int defaultFlags;

    public ComposableContentLambda(String text, Integer boxedValue, int intValue, long firstLong, ClickHandler clickHandler,
                                   long secondLong, float firstFloat, PaddingValues padding, float secondFloat, Function0 onClick, int changed, int defaultFlags) {
        this.text = text;
        this.boxedValue = boxedValue;
        this.intValue = intValue;
        this.firstLong = firstLong;
        this.clickHandler = clickHandler;
        this.secondLong = secondLong;
        this.firstFloat = firstFloat;
        this.padding = padding;
        this.secondFloat = secondFloat;
        this.onClick = onClick;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // composerArg must be a Composer and changedArg an Integer; any other type fails with
        // ClassCastException.
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Bit 0 is forced on before updateChangedFlags, so the call always sees that bit set even
        // if it was clear when captured; for example, a captured 4 becomes 5 before the update.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // defaultFlags is passed through untouched as the final argument.
        int defaults = this.defaultFlags;

        String text = this.text;
        Integer boxedValue = this.boxedValue;
        int intValue = this.intValue;
        long firstLong = this.firstLong;
        ClickHandler clickHandler = this.clickHandler;
        long secondLong = this.secondLong;
        float firstFloat = this.firstFloat;
        PaddingValues padding = this.padding;
        float secondFloat = this.secondFloat;
        Function0 onClick = this.onClick;

        // Argument order must match ClickableText's parameters exactly; the two long and the two
        // float values sit in separate positions, so swapping them still compiles but changes
        // their meaning.
        PoolingContainerKt.ClickableText(text, boxedValue, intValue, firstLong, clickHandler, secondLong, firstFloat, padding, secondFloat, onClick, composer, flags, defaults);

        return Unit.INSTANCE;
    }
}
