/*
 * Restart lambda that calls one of two composables again with its captured arguments. The
 * constructor decides which: the (boolean, Function0, int, int) form sets kind 0 and calls
 * BackHandlerUtils.backHandler, and the (int, boolean, Function0, int) form sets kind 1 and calls
 * ZenvaVanKt2.actionButton.
 */
package app.navigation2;

import androidx.compose.runtime.Composer;

import app.ui2.BackHandlerUtils;

import app.zenvavan.ZenvaVanKt2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposableBlockLambda implements Function2 {
    public final int kind;
    public final int value;
    public final boolean enabled;
    public final Function0 onBack;
    public final int flags;

    public ComposableBlockLambda(int value, boolean enabled, Function0 onBack, int flags) {
        this.kind = 1;
        this.value = value;
        this.enabled = enabled;
        this.onBack = onBack;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).getClass();
                // Here value gets bit 1 and goes through updateChangedFlags as the changed-flags
                // argument, while flags is passed unchanged.
                BackHandlerUtils.backHandler(RecomposeScopeImplKt.updateChangedFlags(this.value | 1), this.flags, composer2, this.onBack, this.enabled);
                return Unit.INSTANCE;
            default:
                Composer composer22 = (Composer) obj;
                ((Integer) obj2).getClass();
                int i = this.flags;
                // The roles swap in this branch: flags gets bit 1 and goes through
                // updateChangedFlags, while value is passed as the plain first argument.
                ZenvaVanKt2.actionButton(this.value, RecomposeScopeImplKt.updateChangedFlags(i | 1), composer22, this.onBack, this.enabled);
                return Unit.INSTANCE;
        }
    }

    public ComposableBlockLambda(boolean enabled, Function0 onBack, int value, int flags) {
        this.kind = 0;
        this.enabled = enabled;
        this.onBack = onBack;
        this.value = value;
        this.flags = flags;
    }
}
