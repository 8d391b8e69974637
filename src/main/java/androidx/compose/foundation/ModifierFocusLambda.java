/*
 * Composable lambda that replays ImageAndCanvas.canvas with a stored Modifier and Function1 when
 * invoked with a Composer.
 */
package androidx.compose.foundation;

import androidx.compose.ui.Modifier;
import runtime.ChangedFlags;
import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ModifierFocusLambda implements Function2 {
    /**
     * Despite the names, callback holds the Modifier and modifier holds the Function1.
     */
    public final Modifier callback;
    public final Function1 modifier;

    /**
     * The int argument is not stored, and invoke always passes ChangedFlags.update(1) rather than
     * any flags from the caller.
     */
    public ModifierFocusLambda(Modifier modifier2, Function1 function1, int i) {
        this.callback = modifier2;
        this.modifier = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        Function1 function1 = this.modifier;
        Modifier callback = this.callback;
        int i2 = ChangedFlags.update(1);
        ImageAndCanvas.canvas(callback, function1, composer, i2);
        return Unit.INSTANCE;
    }
}
