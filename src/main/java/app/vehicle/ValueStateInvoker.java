/*
 * Callback that reads the current label and hint from two Compose MutableState holders and passes
 * them to onSave, returning Unit.
 */
package app.vehicle;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class ValueStateInvoker implements Function0 {

    public final int $classId;
    public final MutableState $label;
    public final Function2 $onSave;
    public final MutableState $hint;

    public ValueStateInvoker(Function2 onSave, MutableState label, MutableState hint, int i) {
        this.$classId = i;
        this.$onSave = onSave;
        this.$label = label;
        this.$hint = hint;
    }

    @Override
    public final Object invoke() {
        // Both kinds do the same work, reading label and then hint at call time. The values saved
        // are whatever the states hold when invoked, not when this was constructed.
        switch (this.$classId) {
            case 0:
                this.$onSave.invoke(this.$label.getValue(), this.$hint.getValue());
                return Unit.INSTANCE;
            default:
                this.$onSave.invoke(this.$label.getValue(), this.$hint.getValue());
                return Unit.INSTANCE;
        }
    }
}
