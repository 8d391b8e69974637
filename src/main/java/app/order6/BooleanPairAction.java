package app.order6;

import app.compose.screens.ComposeUtils;
import app.compose.screens.Composer2;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

/**
 * kind 0 calls TutorialProgress and any other kind calls TutorialSpacer. Both receive first and
 * second in the same order.
 */
public final class BooleanPairAction implements Function2 {
    public final int kind;
    public final boolean first;
    public final boolean second;
    
    @Override
    public Object invoke(Object obj, Object obj2) {
        switch (kind) {
            case 0:
                 {
                    Composer2 composer2 = (Composer2) obj;
                    ((Integer) obj2).intValue();
                    TutorialComposables.TutorialProgress(first, second, composer2, ComposeUtils.updateFlags(1));
                    return Unit.INSTANCE;
                }
            default:
                 {
                    Composer2 composer22 = (Composer2) obj;
                    ((Integer) obj2).intValue();
                    TutorialComposables.TutorialSpacer(first, second, composer22, ComposeUtils.updateFlags(1));
                    return Unit.INSTANCE;
                }
        }
    }
    
    /**
     * kind is the second int, and the booleans follow both ints: first is z and second is z2.
     */
    public BooleanPairAction(int i, int i2, boolean z, boolean z2) {
        kind = i2;
        first = z;
        second = z2;
    }
    
}
