/*
 * Re-runs a tutorial composable on TutorialComposables.INSTANCE with two booleans, as a Compose
 * (Composer, Integer) function. Kind 0 draws TutorialProgress and any other kind draws
 * TutorialSpacer. Both branches start flags from the constant 1.
 */
package app.order6;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class BooleanPairAction implements Function2 {
    public final int kind;
    public final boolean first;
    public final boolean second;
    
    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                 {
                    Composer composer2 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    TutorialComposables.INSTANCE.TutorialProgress(first, second, composer2, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                 {
                    Composer composer22 = (Composer) obj;
                    ((Integer) obj2).intValue();
                    TutorialComposables.INSTANCE.TutorialSpacer(first, second, composer22, RecomposeScopeImplKt.updateChangedFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
    
    /**
     * The second int is the kind. The first int is not kept, and the two booleans keep their order
     * as first and second.
     */
    public BooleanPairAction(int i, int i2, boolean z, boolean z2) {
        kind = i2;
        first = z;
        second = z2;
    }
    
}
