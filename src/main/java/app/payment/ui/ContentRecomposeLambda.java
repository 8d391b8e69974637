/*
 * Restarts one of two composables with the same captured content and callback, chosen by classId.
 * The changed int given to invoke is read and dropped, and the stored flags are used instead.
 */
package app.payment.ui;

import androidx.compose.runtime.Composer;
import app.ui2.PaymentLoginKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ContentRecomposeLambda implements Function2 {
    // Selects which composable this lambda calls.
    public final int classId;
    public final Function0 content;
    public final int changed;
    public final Function1 callback;

    /**
     * classId is the last argument, after the stored changed flags.
     */
    public ContentRecomposeLambda(Function0 function0, Function1 function1, int i, int i2) {
        this.classId = i2;
        this.content = function0;
        this.callback = function1;
        this.changed = i;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer2 = (Composer) obj;
        ((Number) obj2).intValue();
        switch (this.classId) {
            case 0:
                // Setting bit 0 of the stored flags before updateChangedFlags forces the restarted
                // call to run; for example, stored 6 becomes 7.
                PaymentMethodsScreens.paymentErrorContainer(this.content, this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
            default:
                PaymentLoginKt.identifierField(this.content, this.callback, composer2, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
                return Unit.INSTANCE;
        }
    }
}
