/*
 * Static composition local whose default value comes from fx.a_2 built with argument 19.
 */
package ui.painter;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class AnimationDefaults {
    public static final StaticProvidableCompositionLocal DefaultSpec = new StaticProvidableCompositionLocal(new fx.a_2(19));
}
