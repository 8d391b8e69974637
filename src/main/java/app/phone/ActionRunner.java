/*
 * Wraps a release step for a LocalContext and a completion callback as a no-argument Kotlin
 * function, so the pair can be passed to code that only invokes it.
 */
package app.phone;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

import app.context.ChildContext;
import app.context.LocalContext;

public final class ActionRunner implements Function0 {
    public final int kind;
    public final LocalContext target;
    public final Function0 onComplete;

    public ActionRunner(LocalContext target, Function0 onComplete, final int kind) {
        this.kind = kind;
        this.target = target;
        this.onComplete = onComplete;
    }

    // Releases the target in the way selected by kind, then runs the callback.
    @Override
    public final Object invoke() {
        // Kinds 0, 2 and 3 call LocalContext.release. Kind 1 and any other value mark the target
        // released instead, which requires target to be a ChildContext, or the cast throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                LocalContext.release(target);
                // The callback runs only after the release step returns, so an exception there
                // skips it.
                onComplete.invoke();
                return Unit.INSTANCE;
            case 1:
                ((ChildContext) target).setReleased(true);
                onComplete.invoke();
                return Unit.INSTANCE;
            case 2:
                LocalContext.release(target);
                onComplete.invoke();
                return Unit.INSTANCE;
            case 3:
                LocalContext.release(target);
                onComplete.invoke();
                return Unit.INSTANCE;
            default:
                ((ChildContext) target).setReleased(true);
                onComplete.invoke();
                return Unit.INSTANCE;
        }
    }
}
