/*
 * Replays one call to u_2.a with arguments captured when it was built. invoke ignores the value of
 * the incoming changed mask and passes the stored changedBits with bit 0 set, run through
 * updateChangedFlags, together with the unchanged defaultBits, then returns Unit.
 */
package ui.painter;

import androidx.compose.runtime.Composer;
import app.ui3.u_2;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import m4.k_2;
import app.ui.modifier.f_2;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentLambda implements Function2 {
    public final ha.a_2 stateHolder;
    public final String title;
    public final Modifier modifier;
    public final Function1 onSelect;
    public final Function1 onDismiss;
    public final f_2 alignment;
    public final k_2 contentScale;
    public final float elevation;
    /**
     * Caller's changed mask; it is re-sent on each invoke with bit 0 set.
     */
    public final int changedBits;
    /**
     * Caller's default-parameter mask, telling u_2.a which arguments to replace with defaults.
     */
    public final int defaultBits;

    public ScreenContentLambda(ha.a_2 stateHolder, String title, Modifier modifier, Function1 onSelect,
                               Function1 onDismiss, f_2 alignment, k_2 contentScale, float elevation,
                               int changedBits, int defaultBits) {
        this.stateHolder = stateHolder;
        this.title = title;
        this.modifier = modifier;
        this.onSelect = onSelect;
        this.onDismiss = onDismiss;
        this.alignment = alignment;
        this.contentScale = contentScale;
        this.elevation = elevation;
        this.changedBits = changedBits;
        this.defaultBits = defaultBits;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The incoming changedArg is only unboxed, so a non-Number fails the cast, but only the
        // stored mask reaches u_2.a.
        int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
        // defaultBits pass through unchanged.
        int defaults = this.defaultBits;
        ha.a_2 localStateHolder = this.stateHolder;
        k_2 localContentScale = this.contentScale;
        u_2.a(localStateHolder, this.title, this.modifier, this.onSelect, this.onDismiss, this.alignment, localContentScale, this.elevation, composer, changed, defaults);
        return Unit.INSTANCE;
    }
}
