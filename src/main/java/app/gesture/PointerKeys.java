/*
 * Exposes one static composition local whose value, where no provider supplies one, comes from
 * PointerKeyDefaults.defaultFactory.
 */
package app.gesture;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class PointerKeys {
    public static final StaticProvidableCompositionLocal pointerKey = new StaticProvidableCompositionLocal(PointerKeyDefaults.defaultFactory);
}
