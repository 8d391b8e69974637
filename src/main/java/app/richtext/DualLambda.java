/*
 * Holds the arguments for one of two composable calls and replays them when invoked with a
 * Composer. Mode 0 calls TextComposablesKt.buttonContainer and mode 1 calls
 * PaymentScreensKt.AddToCartButton. Each constructor fixes the mode and both share the same
 * fields, but the field used as the changed mask differs per mode.
 */
package app.richtext;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;
import app.ui3.PaymentScreensKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class DualLambda implements Function2 {
    /**
     * Set only by the constructors: 1 for the form starting with an int, 0 for the form starting
     * with a Modifier. Any value other than 0 takes the AddToCartButton branch.
     */
    public final /* synthetic */ int mode;
    public final /* synthetic */ int first;
    public final /* synthetic */ boolean flagC;
    public final /* synthetic */ boolean flagD;
    public final /* synthetic */ Modifier modifier;
    public final /* synthetic */ ComposableLambda shape;
    public final /* synthetic */ int changed;

    public DualLambda(int fontStyle, boolean changed, boolean changedBits, Modifier modifier, ComposableLambda shape, int alpha) {
        this.mode = 1;
        this.first = fontStyle;
        this.flagC = changed;
        this.flagD = changedBits;
        this.modifier = modifier;
        this.shape = shape;
        this.changed = alpha;
    }

    public DualLambda(Modifier modifier, boolean changedBits, boolean alignment, ComposableLambda shape, int index, int delta) {
        this.mode = 0;
        this.modifier = modifier;
        this.flagC = changedBits;
        this.flagD = alignment;
        this.shape = shape;
        this.first = index;
        this.changed = delta;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.mode) {
            case 0:
                Composer p1 = (Composer) arg1;
                Integer p2 = (Integer) arg2;
                p2.intValue();
                // In mode 0, first holds the mask that gets bit 0 set, and the changed field is
                // passed through unaltered as the second int argument.
                int changed = RecomposeScopeImplKt.updateChangedFlags(this.first | 1);
                TextComposablesKt.buttonContainer(changed, this.changed, p1,
                        this.shape, this.modifier, this.flagC, this.flagD);
                return Unit.INSTANCE;
            default:
                Composer p12 = (Composer) arg1;
                Integer p22 = (Integer) arg2;
                p22.intValue();
                // In mode 1 the roles swap: first goes out unaltered, and changed is the field
                // that gets bit 0 set. For example, 4 becomes 5 before updateChangedFlags.
                int changed$iv = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                PaymentScreensKt.AddToCartButton(this.first, changed$iv, p12,
                        this.shape, this.modifier, this.flagC, this.flagD);
                return Unit.INSTANCE;
        }
    }
}
