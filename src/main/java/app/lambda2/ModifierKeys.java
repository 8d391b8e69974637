/*
 * Holds one static composition local whose default value comes from NullLambda.INSTANCE when no
 * provider supplies one.
 */
package app.lambda2;

import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class ModifierKeys {
    public static final StaticProvidableCompositionLocal modifierKey;

    static {
        modifierKey = new StaticProvidableCompositionLocal(NullLambda.INSTANCE);
    }
}
