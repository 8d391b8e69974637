package ui.selection2;

import androidx.compose.runtime.CompositionLocal;
import defaults.DefaultFactory;
import offers.card.OfferItemLambda;

/**
 * Holds defaults built once in the static initializer and shared by every user.
 */
public abstract class SharedDefaults {
    public static final CompositionLocal springSpec;
    public static final OfferItemLambda sizeSpec;

    static {
        DefaultFactory factory = new DefaultFactory(21);
        springSpec = new CompositionLocal(factory);
        sizeSpec = new OfferItemLambda(8);
    }
}
