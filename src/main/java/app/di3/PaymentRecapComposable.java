/*
 * Builds parts of the payment recap UI around a fragment holder that supplies navigation. Variant
 * 0 draws a top bar whose title comes from a string resource and whose back action calls the
 * holder's navigateBack. Variant 1 calls PaymentRecapScreen again for that holder, with flags from
 * updateChangedFlags(7).
 */
package app.di3;

import com.md.mcdonalds.gomcdo.R;

import app.ui.components.ComponentsKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.reflect.KFunction;

import app.payment.selection.PaymentRecapFragmentHolder;


import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.res.StringResources_androidKt;

public final class PaymentRecapComposable implements Function2 {
    public final int variant;
    public final PaymentRecapFragmentHolder navigator;

    public PaymentRecapComposable(PaymentRecapFragmentHolder paymentRecapFragmentHolder) {
        this.variant = 0;
        this.navigator = paymentRecapFragmentHolder;
    }

    /**
     * The integer is not stored; this overload only selects variant 1.
     */
    public PaymentRecapComposable(PaymentRecapFragmentHolder paymentRecapFragmentHolder, int i) {
        this.variant = 1;
        this.navigator = paymentRecapFragmentHolder;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object onMoved, Object onColorChange) {
        switch (this.variant) {
            case 0:
                int changed = (Integer) onColorChange;
                Composer composerImpl = (Composer) onMoved;
                if (composerImpl.shouldExecute((changed & 3) != 2, changed & 1)) {
                    String title = StringResources_androidKt.stringResource(R.string.payment_recap_title, composerImpl, 0);
                    PaymentRecapFragmentHolder holder = this.navigator;
                    // changed(holder) compares the holder with the one recorded at this slot in
                    // the previous composition.
                    boolean holderChanged = composerImpl.changed(holder);
                    Object remembered = composerImpl.rememberedValue();
                    // Remember the navigateBack reference so it is only recreated when the holder changes
                    if (holderChanged || remembered == Composer.Companion.getEmpty()) {
                        // Builds a callable reference bound to navigateBack. It is given the
                        // holder, its class, the method name and its JVM descriptor.
                        AnimationBookingDetailsViewModel navigateBack = new AnimationBookingDetailsViewModel(0, holder, PaymentRecapFragmentHolder.class, "navigateBack", "navigateBack()V", 0, 4);
                        // Storing the reference in the slot lets later passes with the same holder
                        // reuse this one instance.
                        composerImpl.updateRememberedValue(navigateBack);
                        remembered = navigateBack;
                    }
                    // The remembered value is cast through KFunction to Function0 and passed as
                    // the back action.
                    ComponentsKt.TopBar(title, 0.0f, 0, (Function0) (KFunction) remembered, 0L, null, composerImpl, 0, 54);
                } else {
                    composerImpl.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                ((Integer) onColorChange).getClass();
                PaymentRecapScreenKt.PaymentRecapScreen(this.navigator, (Composer) onMoved, RecomposeScopeImplKt.updateChangedFlags(7));
                return Unit.INSTANCE;
        }
    }
}
