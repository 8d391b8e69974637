/*
 * Captures a name, amount and DorneVex voucher at construction. When Compose calls it with a
 * Composer, it draws DorneVexCard with those values and returns Unit.
 */
package app.payment.ui3;

import androidx.compose.runtime.Composer;

import fr.rallelix.mcdplus.domain.payment.model.PaymentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Composable lambda that draws DorneVexCard with the name, amount and voucher it captured.
 */
public final class DorneVexCallback implements Function2 {
    public final String name;
    public final double amount;
    public final PaymentType.DorneVex voucher;

    public DorneVexCallback(String name, double amount, PaymentType.DorneVex voucher, int flags) {
        this.name = name;
        this.amount = amount;
        this.voucher = voucher;
    }

    @Override
    public final Object invoke(Object o, Object o2) {
        Composer composer = (Composer) o;
        // The changed mask passed on comes from the constant 1 through updateChangedFlags, not
        // from the second invoke argument.
        int changed = RecomposeScopeImplKt.updateChangedFlags(1);
        ZenvarelComposablesKt.DorneVexCard(this.name, this.amount, this.voucher, composer, changed);
        return Unit.INSTANCE;
    }
}
