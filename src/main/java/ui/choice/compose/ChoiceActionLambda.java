/*
 * A no-argument function that passes the captured ChoiceUi to the captured one-argument callback
 * and returns Unit; every kind value, 0, 1, 2 or any other, takes the same path.
 */
package ui.choice.compose;

import fr.rallelix.mcdplus.ui.choice.model.ChoiceUi;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ChoiceActionLambda implements Function0 {
    public final int kind;
    public final Function1 callback;
    public final ChoiceUi choice;

    public ChoiceActionLambda(final Function1 callback, final ChoiceUi choice, final int kind) {
        this.kind = kind;
        this.callback = callback;
        this.choice = choice;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                // The callback's own return value is discarded.
                this.callback.invoke(this.choice);
                return Unit.INSTANCE;
            case 1:
                this.callback.invoke(this.choice);
                return Unit.INSTANCE;
            case 2:
                this.callback.invoke(this.choice);
                return Unit.INSTANCE;
            default:
                this.callback.invoke(this.choice);
                return Unit.INSTANCE;
        }
    }
}
