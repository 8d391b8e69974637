/*
 * Holds one shared, untracked composable lambda, built once at class load from ComposeLambda with
 * argument 10; showLoyaltyHeader passes it as its surface content.
 */
package app.loyalty.ui2;

import app.delivery.ui.ComposeLambda;

import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class LoyaltyDefaults {
    public static final ComposableLambda defaults;

    static {
        ComposeLambda composeLambda = new ComposeLambda(10);
        defaults = ComposableLambdaKt.composableLambdaInstance(-1673390758, false, composeLambda);
    }
}
