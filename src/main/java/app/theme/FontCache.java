package app.theme;

import app.braze.callbacks2.DefaultValueSupplier;
import androidx.compose.runtime.CompositionLocal;

public abstract class FontCache {
    /**
     * Created once when the class loads, and every reader shares this one instance.
     */
    public static final CompositionLocal cache;

    static {
        DefaultValueSupplier supplier = new DefaultValueSupplier(20);
        cache = new CompositionLocal(supplier);
    }
}
