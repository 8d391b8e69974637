/*
 * Calls one of four composables that each take four object arguments and two flag ints. The
 * objects sit in generic slots and are cast by classId when invoke runs. The incoming changed int
 * is read and dropped. flags gets bit 0 forced and goes through updateChangedFlags, while
 * changedBits is passed unchanged as the last argument.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;

import app.lambda.AppTheme;
import app.lambda.MaterialThemeValues;
import app.lambda.StringArrayHolder;
import app.lambda.TypographyHolder;

import app.coroutines4.MutexRequestRunner;
import app.richtext.TextComposablesKt;
import app.ui.components.ComponentsKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.Modifier;

import fr.rallelix.mcdplus.domain.payment.model.PaymentInstrument;
import fr.rallelix.mcdplus.domain.payment.model.PaymentOptionStatus;

import androidx.compose.runtime.internal.ComposableLambda;


import app.click.ClickHandler;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PaymentOptionLambda implements Function2 {
    // Selects which composable this lambda calls.
    public final int classId;
    /**
     * Slot types depend on classId: first holds a PaymentInstrument, Modifier, String or AppTheme.
     * A wrong type for the chosen case throws ClassCastException in invoke.
     */
    public final Object first;
    public final int flags;
    public final int changedBits;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * The four objects map to first..fourth in order, and classId is the last argument.
     */
    public PaymentOptionLambda(Object obj, Object obj2, Object obj3, Object obj4, int i, int i2, int i3) {
        this.classId = i3;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
        this.fourth = obj4;
        this.flags = i;
        this.changedBits = i2;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.classId) {
            case 0:
                // First and second are both PaymentInstrument here; the third is a
                // PaymentOptionStatus and the fourth a no-argument callback.
                PaymentMethodsScreens.registeredPaymentMethodItem((PaymentInstrument) this.first, (PaymentInstrument) this.second, (PaymentOptionStatus) this.third, (Function0) this.fourth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedBits);
                return Unit.INSTANCE;
            case 1:
                ComponentsKt.ToggleChip((Modifier) this.first, (Boolean) this.second, (MutexRequestRunner) this.third, (PaddingValues) this.fourth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedBits);
                return Unit.INSTANCE;
            case 2:
                TextComposablesKt.clickableText((String) this.first, (Modifier) this.second, (ClickHandler) this.third, (Function0) this.fourth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedBits);
                return Unit.INSTANCE;
            default:
                // The fourth slot must be a ComposableLambda here, not a Function0 as in cases 0
                // and 2.
                StringArrayHolder.themedLabel((AppTheme) this.first, (MaterialThemeValues) this.second, (TypographyHolder) this.third, (ComposableLambda) this.fourth, composer2, RecomposeScopeImplKt.updateChangedFlags(this.flags | 1), this.changedBits);
                return Unit.INSTANCE;
        }
    }
}
