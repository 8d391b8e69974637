/*
 * Reruns one of two composables, chosen by kind: kind 0 reruns PanelComposables.SwitchIcon with a
 * stored Modifier, and kind 1 reruns ToggleButtonBinder.bind with a stored ComposableLambda. Each
 * constructor fixes kind, so the shared content field always holds the type that its branch casts
 * to.
 */
package app.message.sheet;

import androidx.compose.runtime.Composer;
import app.coroutines4.ToggleButtonBinder;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class SwitchableLambda implements Function2 {
    public final int kind;
    public final long activeColor;
    public final long inactiveColor;
    public final boolean filled;
    /**
     * Holds a Modifier for kind 0 or a ComposableLambda for kind 1; typed Object so either fits.
     */
    public final Object content;
    public final int changed;

    /**
     * Kind 1 constructor; it starts with a long where the kind 0 constructor starts with a
     * boolean.
     */
    public SwitchableLambda(long activeColor, long inactiveColor, boolean filled, ComposableLambda content, int changed) {
        this.kind = 1;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.filled = filled;
        this.content = content;
        this.changed = changed;
    }

    /**
     * Kind 0 constructor, used by SwitchIcon when it registers its restart.
     */
    public SwitchableLambda(boolean filled, long activeColor, long inactiveColor, Modifier modifier, int changed) {
        this.kind = 0;
        this.filled = filled;
        this.activeColor = activeColor;
        this.inactiveColor = inactiveColor;
        this.content = modifier;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0:
                Modifier modifier = (Modifier) this.content;
                Composer composer = (Composer) composerArg;
                // Bit 0 is ORed into changed in both branches, so the rerun counts as forced.
                PanelComposables.SwitchIcon(this.filled, this.activeColor, this.inactiveColor, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                ComposableLambda lambda = (ComposableLambda) this.content;
                Composer composer2 = (Composer) composerArg;
                ToggleButtonBinder.bind(this.activeColor, this.inactiveColor, this.filled, lambda, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
