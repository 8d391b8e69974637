/*
 * Shared four-argument composable callback. It takes a scope, a back-stack entry, a composer and
 * change flags, and returns Unit without drawing.
 */
package app.navigation4;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;
import app.ui.animation2.NoOpModifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function4;

public final class ScreenNoOpAction4 implements Function4 {
    public static final ScreenNoOpAction4 instance = new ScreenNoOpAction4();

    @Override
    public final Object invoke(Object scope, Object entry, Object composer, Object changed) {
        // The casts still run, so an argument of the wrong type throws ClassCastException.
        NoOpModifier modifier = (NoOpModifier) scope;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        return Unit.INSTANCE;
    }
}
