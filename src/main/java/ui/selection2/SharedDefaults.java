/*
 * Holds two process-wide defaults created once at class load: a static composition local whose
 * default comes from DefaultFactory kind 21, and an OfferItemLambda of kind 8.
 */
package ui.selection2;

import androidx.compose.runtime.StaticProvidableCompositionLocal;
import defaults.DefaultFactory;
import offers.card.OfferItemLambda;

public abstract class SharedDefaults {
    public static final StaticProvidableCompositionLocal springSpec;
    public static final OfferItemLambda sizeSpec;

    static {
        DefaultFactory factory = new DefaultFactory(21);
        springSpec = new StaticProvidableCompositionLocal(factory);
        sizeSpec = new OfferItemLambda(8);
    }
}
