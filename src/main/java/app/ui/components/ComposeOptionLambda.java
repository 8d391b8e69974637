/*
 * Holds the arguments of one of two composable calls so the call can be re-run later as a
 * Function2 taking a Composer and an Integer. The Function1 constructor sets kind 0, which re-runs
 * ComponentsKt.Switch. The String constructor sets kind 1, which re-runs PodsScreenKt.ProductItem.
 * invoke reads kind and casts the shared value field back to the type its constructor stored.
 */
package app.ui.components;

import androidx.compose.runtime.Composer;

import app.ui3.PodsScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeOptionLambda implements Function2 {
    /**
     * Chooses the branch in invoke: 0 means value holds a Function1, and 1 means it holds a
     * String.
     */
    public final int kind;
    public final boolean flag;
    public final Object value;
    public final int changed;
    public final boolean enabled;
    public final int changedBits;

    public ComposeOptionLambda(boolean flag, boolean enabled, Function1 value, int changed, int changedBits) {
        this.kind = 0;
        this.flag = flag;
        this.enabled = enabled;
        this.value = value;
        this.changed = changed;
        this.changedBits = changedBits;
    }

    public ComposeOptionLambda(boolean flag, String value, int changed, boolean enabled, int changedBits) {
        this.kind = 1;
        this.flag = flag;
        this.value = value;
        this.changed = changed;
        this.enabled = enabled;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Function1 value = (Function1) this.value;
                Composer c = (Composer) obj;
                ((Integer) obj2).getClass();
                // The low bit is set on changed before updateChangedFlags; changedBits goes to
                // Switch unchanged.
                int nextChanged = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ComponentsKt.Switch(this.flag, this.enabled, value, c, nextChanged, this.changedBits);
                return Unit.INSTANCE;
            default:
                String value2 = (String) this.value;
                Composer c2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // The roles swap here: changedBits supplies the mask, and changed reaches
                // ProductItem as an ordinary int argument.
                int nextChanged2 = RecomposeScopeImplKt.updateChangedFlags(this.changedBits | 1);
                PodsScreenKt.ProductItem(this.flag, value2, this.changed, this.enabled, c2, nextChanged2);
                return Unit.INSTANCE;
        }
    }
}
