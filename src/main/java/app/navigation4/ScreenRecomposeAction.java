/*
 * Restart callback for NavHostContent. It keeps every argument of one call, and when invoked with
 * a composer it calls NavHostContent again with the same values. Every variant value takes the
 * same path.
 */
package app.navigation4;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavArgs;
import androidx.navigation.NavBackStackEntry;
import app.ui.modifier.LayoutModifier;
import androidx.compose.ui.Modifier;
import app.ui2.MembershipScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenRecomposeAction implements Function2 {
    public final int variant;
    public final NavArgs host;
    public final NavBackStackEntry handler;
    public final Modifier focusManager;
    public final LayoutModifier lookup;
    public final Function1 onAppear;
    public final Function1 onDisappear;
    public final Function1 onRetry;
    public final Function1 onDismiss;
    /**
     * Change flags captured from the original call; they are reused on every restart.
     */
    public final int flags;

    public ScreenRecomposeAction(NavArgs host, NavBackStackEntry handler, Modifier focusManager, LayoutModifier lookup, Function1 onAppear, Function1 onDisappear, Function1 onRetry, Function1 onDismiss, int flags, int variant) {
        this.variant = variant;
        this.host = host;
        this.handler = handler;
        this.focusManager = focusManager;
        this.lookup = lookup;
        this.onAppear = onAppear;
        this.onDisappear = onDisappear;
        this.onRetry = onRetry;
        this.onDismiss = onDismiss;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object changed) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer) obj;
                ((Integer) changed).getClass();
                // Setting bit 0 forces the call to run instead of skipping, and updateChangedFlags
                // then adjusts the other bits for a restarted call. Example: stored flags 6 become
                // 7 before that adjustment.
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MembershipScreens.NavHostContent(this.host, this.handler, this.focusManager, this.lookup, this.onAppear, this.onDisappear, this.onRetry, this.onDismiss, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                ((Integer) changed).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MembershipScreens.NavHostContent(this.host, this.handler, this.focusManager, this.lookup, this.onAppear, this.onDisappear, this.onRetry, this.onDismiss, composer, updatedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) changed).getClass();
                int updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 1);
                MembershipScreens.NavHostContent(this.host, this.handler, this.focusManager, this.lookup, this.onAppear, this.onDisappear, this.onRetry, this.onDismiss, composer, updatedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
