/*
 * Static composition local whose default value comes from fx.a_2 built with argument 20.
 */
package ui.painter;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class SpinnerDefaults {
    public static final StaticProvidableCompositionLocal DefaultSpec = new StaticProvidableCompositionLocal(new fx.a_2(20));
}
