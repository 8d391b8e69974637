package app.loyalty.ui2;

import app.delivery.ui.ComposeLambda;

import androidx.compose.runtime.internal.ComposableLambda;

/**
 * Shared content lambda, used as the body of the loyalty header surface.
 */
public abstract class LoyaltyDefaults {
    public static final ComposableLambda defaults;

    static {
        ComposeLambda composeLambda = new ComposeLambda(10);
        defaults = new ComposableLambda(composeLambda, false, -1673390758);
    }
}
