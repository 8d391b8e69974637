/*
 * Defers one of three amount-based composables. Variant 0 shows a product price row from a unit
 * price string and the amount, and variant 1 shows items and donation from a Double total. Variant
 * 2, set by the PaymentType constructor, shows an amount already paid.
 */
package app.product.choice;

import androidx.compose.runtime.Composer;

import app.ui2.ProductPriceRow;

import app.loyalty.ui.OrderComposablesKt;

import app.dallebex.PaymentScreens;

import fr.rallelix.mcdplus.domain.payment.model.PaymentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ValueLambda implements Function2 {
    public final int variant;
    public final double amount;
    /**
     * Typed as Comparable so it can hold a String, a Double or a PaymentType. A non-Comparable
     * argument fails in the first constructor, and a Comparable of the wrong kind fails later at
     * the cast in invoke.
     */
    public final Comparable value;

    /**
     * The variant passed here should be 0 for a String value or 1 for a Double, because any other
     * number reaches the default case, which casts to PaymentType.
     */
    public ValueLambda(Object value, double amount, int changed, int variant) {
        this.variant = variant;
        this.value = (Comparable) value;
        this.amount = amount;
    }

    public ValueLambda(double amount, PaymentType paymentType, int changed) {
        this.variant = 2;
        this.amount = amount;
        this.value = paymentType;
    }

    @Override
    public final Object invoke(Object composer, Object changedFlags) {
        switch (this.variant) {
            case 0:
                {
                    String unitPrice = (String) this.value;
                    Composer currentComposer = (Composer) composer;
                    // All three cases pass a3.n_2.v(1), whatever flags invoke received.
                    int flags = a3.n_2.v(1);
                    ProductPriceRow.ProductPriceRow(unitPrice, this.amount, currentComposer, flags);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Double total = (Double) this.value;
                    Composer currentComposer = (Composer) composer;
                    int flags = a3.n_2.v(1);
                    OrderComposablesKt.ItemsAndDonation(total, this.amount, currentComposer, flags);
                    return Unit.INSTANCE;
                }
            default:
                {
                    PaymentType paymentType = (PaymentType) this.value;
                    Composer currentComposer = (Composer) composer;
                    int flags = a3.n_2.v(1);
                    PaymentScreens.showAmountAlreadyPaid(this.amount, paymentType, currentComposer, flags);
                    return Unit.INSTANCE;
                }
        }
    }
}
