/*
 * Holds one shared Compose lambda, created once at class load with a fixed key, tracking off and
 * an OfferItemLambda of kind 2 as its body.
 */
package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambda;

import offers.card.OfferItemLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public abstract class OnBoardingCache {
    public static final ComposableLambda defaultCache;

    static {
        OfferItemLambda scope = new OfferItemLambda(2);
        defaultCache = ComposableLambdaKt.composableLambdaInstance(177117845, false, scope);
    }
}
