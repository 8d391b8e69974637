/*
 * Re-runs one of two toggle composables with a stored visibility flag, change callback, dismiss
 * callback and changed flags. The constructor used fixes the kind. The one starting with the
 * boolean sets kind 1, which calls g5_2.b. The one starting with the dismiss callback sets kind 0,
 * which calls RegistrationScreens.ToggleContent.
 */
package app.dispatch2;

import androidx.compose.runtime.Composer;

import app.ui2.RegistrationScreens;

import com.google.android.gms.internal.measurement.g5_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ToggleContentLambda implements Function2 {
    public final int kind;
    public final Function0 onDismiss;
    public final boolean visible;
    public final Function1 onChange;
    public final int flags;

    /**
     * The two overloads differ only in parameter order, so a call site chooses the target
     * composable by how it orders its arguments; putting the dismiss callback first selects kind
     * 0.
     */
    public ToggleContentLambda(final boolean visible, final Function1 onChange, final Function0 onDismiss, final int startRestartGroup) {
        final int kind = 1;
        this.kind = kind;
        this.visible = visible;
        this.onChange = onChange;
        this.onDismiss = onDismiss;
        this.flags = startRestartGroup;
    }

    public ToggleContentLambda(final Function0 onDismiss, final boolean visible, final Function1 onChange, final int startRestartGroup) {
        final int kind = 0;
        this.kind = kind;
        this.onDismiss = onDismiss;
        this.visible = visible;
        this.onChange = onChange;
        this.flags = startRestartGroup;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final int kind = this.kind;
        final Composer composer2 = (Composer)o;
        ((Integer)o2).intValue();
        switch (kind) {
            case 0: {
                final int nextChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                // Both targets take the flags and composer first and the three captured values
                // last, in the order dismiss, change, visible.
                RegistrationScreens.ToggleContent(nextChangedFlags, composer2, this.onDismiss, this.onChange, this.visible);
                return Unit.INSTANCE;
            }
            default: {
                // Same bit 0 step as kind 0 (stored 2 becomes 3) before updateChangedFlags; any
                // kind other than 0 ends here.
                final int nextChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.flags | 0x1);
                g5_2.b(nextChangedFlags2, composer2, this.onDismiss, this.onChange, this.visible);
                return Unit.INSTANCE;
            }
        }
    }
}
