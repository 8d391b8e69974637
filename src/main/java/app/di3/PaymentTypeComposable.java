/*
 * Captures every argument of PaymentTypeDialog so the dialog can be called again with a Composer.
 * These are the amount, the total, the chosen payment type, a selection callback and a dismiss
 * callback. Each call uses the passed integer only for a null check and gives the dialog flags
 * from updateChangedFlags(1).
 */
package app.di3;

import fr.rallelix.mcdplus.domain.payment.model.PaymentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class PaymentTypeComposable implements Function2 {
    public final double amount;
    public final double total;
    public final PaymentType paymentType;
    public final Function1 onSelect;
    public final Function0 onDismiss;

    /**
     * The trailing integer is not stored.
     */
    public PaymentTypeComposable(double amount, double total, PaymentType paymentType, Function1 function1, Function0 function0, int i) {
        this.amount = amount;
        this.total = total;
        this.paymentType = paymentType;
        this.onSelect = function1;
        this.onDismiss = function0;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object onSizeChanged, Object onColorChange) {
        Composer composer = (Composer) onSizeChanged;
        ((Integer) onColorChange).getClass();
        DialogsKt.PaymentTypeDialog(this.amount, this.total, this.paymentType, this.onSelect, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(1));
        return Unit.INSTANCE;
    }
}
