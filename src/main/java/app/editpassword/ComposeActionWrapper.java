/*
 * Packages a composable call as a Function2 that is later invoked with a Composer and a changed
 * value. kind 0 calls EditPasswordScreen.EditPasswordContent and any other kind calls
 * ChoiceListScreenKt.SeeMoreToggle. Both targets receive the stored modifier, enabled flag and
 * callback.
 */
package app.editpassword;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

import ui.choice.compose.ChoiceListScreenKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ComposeActionWrapper implements Function2 {
    public final int kind;
    public final boolean enabled;
    public final Modifier state;
    public final Function0 content;

    public ComposeActionWrapper(Modifier modifier, boolean enabled, int changedFlags, Function0 content, int kind) {
        this.kind = kind;
        this.enabled = enabled;
        this.state = modifier;
        this.content = content;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        int updatedFlags;
        int kind = this.kind;
        Composer composer2 = (Composer) composer;
        ((Integer) changed).intValue();
        boolean enabled = this.enabled;
        Function0 content = this.content;
        switch (kind) {
            case 0:
                // The changed value given to invoke is unboxed and then ignored. Both branches
                // pass updateChangedFlags(1), whatever was captured.
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                EditPasswordScreen.EditPasswordContent(updatedFlags, composer2, content, this.state, enabled);
                return Unit.INSTANCE;
            default:
                updatedFlags = RecomposeScopeImplKt.updateChangedFlags(1);
                ChoiceListScreenKt.SeeMoreToggle(updatedFlags, composer2, content, this.state, enabled);
                return Unit.INSTANCE;
        }
    }
}
