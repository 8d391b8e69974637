/*
 * Packages one of two button composables as a Function2 of Composer and changed value, with kind
 * fixed by which constructor ran. kind 0 calls EditPasswordScreen.PasswordActionButton and any
 * other kind calls ButtonsKt.ActionButton. The two int fields swap roles between the branches: one
 * is passed through unchanged and the other gets its lowest bit set and is run through
 * updateChangedFlags.
 */
package app.editpassword;

import androidx.compose.runtime.Composer;

import app.ui.buttons.ButtonsKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeEffectWrapper implements Function2 {
    public final int kind;
    public final Modifier state;
    public final boolean enabled;
    public final int changed;
    public final Function0 content;
    public final int changedFlags;

    /**
     * Sets kind 0. The third argument is later passed to PasswordActionButton as given, and the
     * fifth is folded into the update flags.
     */
    public ComposeEffectWrapper(Modifier state, boolean enabled, int changed, Function0 content, int changedFlags) {
        kind = 0;
        this.state = state;
        this.enabled = enabled;
        this.changed = changed;
        this.content = content;
        this.changedFlags = changedFlags;
    }

    /**
     * Sets kind 1. Here the int arguments follow the callback, changed becomes the update flags,
     * and changedFlags is passed on unchanged.
     */
    public ComposeEffectWrapper(Modifier modifier, boolean enabled, Function0 function0, int changed, int changedFlags) {
        kind = 1;
        this.state = modifier;
        this.enabled = enabled;
        this.content = function0;
        this.changed = changed;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int updatedFlags;
        switch (kind) {
            case 0:
                Composer composer2 = (Composer) composer;
                ((Integer) changed).intValue();
                boolean enabled = this.enabled;
                Function0 content = this.content;
                // ORing with 1 sets the lowest bit first. Example: changedFlags 6 becomes 7 before
                // updateChangedFlags.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
                EditPasswordScreen.PasswordActionButton(this.changed, updatedFlags, composer2, content, state, enabled);
                return Unit.INSTANCE;
            default:
                Composer composer2b = (Composer) composer;
                ((Integer) changed).intValue();
                boolean enabled2 = this.enabled;
                Function0 content2 = this.content;
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                ButtonsKt.ActionButton(updatedFlags, changedFlags, composer2b, content2, state, enabled2);
                return Unit.INSTANCE;
        }
    }
}
