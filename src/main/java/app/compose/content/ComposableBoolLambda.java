/*
 * Adapts a Compose callback that takes a composer and a changed mask to one of two composables,
 * both of which take the stored flag and Modifier. invoke() casts its first argument to Composer,
 * picks the target by classId and always returns Unit.
 */
package app.compose.content;

import androidx.compose.runtime.Composer;

import app.onboarding.OnboardingScreenKt;

import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableBoolLambda implements Function2 {
    // Selects which composable invoke() renders
    public final int classId;
    public final boolean flag;
    public final Modifier modifier;

    public ComposableBoolLambda(int i, int i2, Modifier modifier, boolean z) {
        this.classId = i2;
        this.flag = z;
        this.modifier = modifier;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.classId;
        boolean z = this.flag;
        Modifier modifier2 = this.modifier;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        switch (i) {
            case 0:
                // Case 0 draws the QR scan icon. Every other classId, not only 1, falls through to
                // the onboarding separator. Both targets receive a changed mask built from the
                // constant 1.
                QrScanScreens.QrScanIcon(z, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
            default:
                OnboardingScreenKt.separator(z, modifier2, composer, RecomposeScopeImplKt.updateChangedFlags(1));
                return Unit.INSTANCE;
        }
    }
}
