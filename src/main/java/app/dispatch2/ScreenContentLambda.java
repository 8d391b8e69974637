/*
 * Re-invokes one of three two-callback composables with the stored callbacks and flags whenever
 * Compose calls it with a Composer and an Integer. Kind 0 targets
 * RegistrationScreens.LegalMentions and kind 1 RegisterScreens.legalMentions. Every other kind
 * targets PaymentLegalsScreens.registerDataPolicy.
 */
package app.dispatch2;

import androidx.compose.runtime.Composer;

import app.ui2.RegistrationScreens;

import app.ui3.RegisterScreens;

import ui.payment.card.PaymentLegalsScreens;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenContentLambda implements Function2 {
    public final int kind;
    public final Function0 first;
    public final Function0 second;
    public final int flags;

    public ScreenContentLambda(final Function0 first, final Function0 second, final int flags, final int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flags = flags;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Composer composer2 = (Composer)o;
        ((Integer)o2).intValue();
        switch (kind) {
            case 0: {
                // Bit 0 is set on each call (stored flags 4 give 5) and the result goes through
                // updateChangedFlags before the call; every branch repeats this step.
                final int nextChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // Callbacks keep their constructor order, first then second, in all three
                // branches.
                RegistrationScreens.LegalMentions(this.first, this.second, composer2, nextChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                final int nextChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                RegisterScreens.legalMentions(this.first, this.second, composer2, nextChangedFlags2);
                return Unit.INSTANCE;
            }
            default: {
                final int nextChangedFlags3 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                PaymentLegalsScreens.registerDataPolicy(this.first, this.second, composer2, nextChangedFlags3);
                return Unit.INSTANCE;
            }
        }
    }
}
