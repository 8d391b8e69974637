/*
 * A LocationLifecycleObserver whose createCallback returns the same Function1 given to its
 * constructor on every call.
 */
package app.location;

import kotlin.jvm.functions.Function1;

public final class FunctionHolder extends LocationLifecycleObserver {
    public final Function1 function;

    public FunctionHolder(Function1 function2) {
        this.function = function2;
    }

    @Override
    public final Function1 createCallback() {
        return this.function;
    }
}
