/*
 * Wraps a deferred action as a no-argument Kotlin function. The constructor stores a target, a
 * boolean flag and a selector. invoke launches a coroutine block on the target, built from that
 * flag, and returns Unit.
 */
package app.feature2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.challenge.ChallengeSink;
import app.restaurants2.SelectRestaurantLambda;

public final class EnableAction implements Function0 {
    /**
     * Picks which block invoke launches and what type the stored target is cast to.
     */
    public final int kind;
    public final boolean enabled;
    public final RegisterVerifyPhoneViewModel target;

    public EnableAction(RegisterVerifyPhoneViewModel viewModel, boolean enabled, int i) {
        this.kind = i;
        this.target = viewModel;
        this.enabled = enabled;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        int i = this.kind;
        Object obj = this.target;
        boolean enabled = this.enabled;
        Unit unit = Unit.INSTANCE;
        // Selector 0 launches a SelectRestaurantLambda on the view model. Any other value casts
        // the target to ChallengeSink and launches a different block with the same flag.
        switch (i) {
            case 0:
                RegisterVerifyPhoneViewModel registerVerifyPhoneViewModel = (RegisterVerifyPhoneViewModel) obj;
                // Throws NullPointerException here when the target is null, so nothing is
                // launched.
                registerVerifyPhoneViewModel.getClass();
                registerVerifyPhoneViewModel.launch(new SelectRestaurantLambda(registerVerifyPhoneViewModel, enabled, null, null));
                break;
            default:
                ChallengeSink challengeSink = (ChallengeSink) obj;
                challengeSink.getClass();
                challengeSink.launch(new androidx.compose.foundation.g_2(challengeSink, null, enabled, null, 9));
                break;
        }
        return unit;
    }
}
