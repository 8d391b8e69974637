package app.onboarding;

import androidx.compose.runtime.internal.ComposableLambda;

import offers.card.OfferItemLambda;

public abstract class OnBoardingCache {
    public static final ComposableLambda defaultCache;

    static {
        OfferItemLambda scope = new OfferItemLambda(2);
        // This lambda is built once when the class loads and is shared by every user.
        defaultCache = new ComposableLambda(scope, false, 177117845);
    }
}
