/*
 * Shared three-argument composable callback. It takes an entry, a composer and change flags, draws
 * nothing and returns Unit.
 */
package app.navigation4;

import androidx.compose.runtime.Composer;
import androidx.navigation.NavBackStackEntry;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class ScreenNoOpAction3 implements Function3 {
    public static final ScreenNoOpAction3 instance = new ScreenNoOpAction3();

    @Override
    public final Object invoke(Object entry, Object composer, Object changed) {
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entry;
        Composer composer2 = (Composer) composer;
        ((Number) changed).intValue();
        return Unit.INSTANCE;
    }
}
