package app.payment.ui3;

import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;

import fr.rallelix.mcdplus.domain.payment.model.PaymentType;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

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
        Composer2 composer = (Composer2) o;
        // The changed mask is recomputed from the constant 1 on every call; the second argument is
        // not read.
        int changed = ComposeUtils.updateChangedFlags(1);
        ZenvarelComposablesKt.DorneVexCard(this.name, this.amount, this.voucher, composer, changed);
        return Unit.INSTANCE;
    }
}
