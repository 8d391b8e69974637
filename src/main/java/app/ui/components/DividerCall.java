package app.ui.components;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

/**
 * Reaches the compiled form of the composable ComponentsKt.Divider(modifier) (modifier, composer, changed flags,
 * defaults mask) for its Kotlin adapter in DividerCalls.kt, which Kotlin can't call with a composer itself.
 */
final class DividerCall {
    private DividerCall() {
    }

    static void divider(Modifier modifier, Composer composer, int changed, int defaults) {
        ComponentsKt.Divider(modifier, composer, changed, defaults);
    }
}
