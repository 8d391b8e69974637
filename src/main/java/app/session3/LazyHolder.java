/*
 * Exposes a static Lazy created by kotlin's lazy from NewHelperFactory.INSTANCE.
 */
package app.session3;

import kotlin.Lazy;
import app.selection.SelectionState;

import kotlin.LazyKt;

public final class LazyHolder extends SelectionState {
    public static final Lazy lazyLogger = LazyKt.lazy(NewHelperFactory.INSTANCE);
}
