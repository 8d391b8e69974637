/*
 * Re-invokes one of two composables with three stored callbacks: kind 0 draws onboardingScreen,
 * and any other kind draws validationSection. The composer comes from invoke's first argument. The
 * changed flags come from the value stored at construction, not from the second argument.
 */
package app.onboarding;

import androidx.compose.runtime.Composer;

import app.ui2.PaymentLoginKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class OnBoardingRenderer implements Function2 {
    public final int kind;
    public final Function0 onFirstAction;
    public final Function0 onSecondAction;
    public final Function0 onThirdAction;
    /**
     * The changed flags of the original call, reused on every invoke.
     */
    public final int changedFlags;

    public OnBoardingRenderer(Function0 onFirstAction, Function0 onSecondAction, Function0 onThirdAction, int changedFlags, int kind) {
        this.kind = kind;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.onThirdAction = onThirdAction;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        Composer currentComposer = (Composer) composerArg;
        ((Integer) changedArg).getClass();
        switch (kind) {
            case 0:
                // Bit 1 is set before updateChangedFlags adjusts the flags for the nested call.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                OnboardingScreenKt.onboardingScreen(this.onFirstAction, this.onSecondAction, this.onThirdAction, currentComposer, changed);
                return Unit.INSTANCE;
            default:
                int changed2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                PaymentLoginKt.validationSection(this.onFirstAction, this.onSecondAction, this.onThirdAction, currentComposer, changed2);
                return Unit.INSTANCE;
        }
    }
}
