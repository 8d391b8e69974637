/*
 * Declares a static composition local for McDoSpacing whose default value comes from a
 * DefaultValueSupplier built with 20.
 */
package app.theme;

import app.braze.callbacks2.DefaultValueSupplier;
import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.StaticProvidableCompositionLocal;

public abstract class FontCache {
    public static final ProvidableCompositionLocal<McDoSpacing> cache;

    static {
        DefaultValueSupplier supplier = new DefaultValueSupplier(20);
        cache = new StaticProvidableCompositionLocal(supplier);
    }
}
