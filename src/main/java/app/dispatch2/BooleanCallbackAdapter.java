/*
 * Adapts a Boolean callback so that each value first goes through ChangeNotifier.notifyChanged on
 * the shared state and then reaches the wrapped callback. All four branches run the same two steps
 * in the same order, so the kind code does not change behaviour.
 */
package app.dispatch2;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import app.state.ChangeNotifier;

public final class BooleanCallbackAdapter implements Function1 {
    public final int kind;
    public final ChangeNotifier state;
    public final Function1 callback;

    public BooleanCallbackAdapter(final ChangeNotifier state, final Function1 callback, final int kind) {
        this.kind = kind;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke(final Object o) {
        final int kind = this.kind;
        final Boolean b = (Boolean)o;
        // Throws NullPointerException on a null argument before notifying, so neither the notifier
        // nor the callback sees a null.
        b.getClass();
        switch (kind) {
            case 0: {
                // The notifier is called first, so if the callback throws, the change notification
                // has already happened.
                ChangeNotifier.notifyChanged(this.state);
                this.callback.invoke(b);
                return Unit.INSTANCE;
            }
            case 1: {
                ChangeNotifier.notifyChanged(this.state);
                this.callback.invoke(b);
                return Unit.INSTANCE;
            }
            case 2: {
                ChangeNotifier.notifyChanged(this.state);
                this.callback.invoke(b);
                return Unit.INSTANCE;
            }
            default: {
                ChangeNotifier.notifyChanged(this.state);
                this.callback.invoke(b);
                return Unit.INSTANCE;
            }
        }
    }
}
