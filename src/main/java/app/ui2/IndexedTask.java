/*
 * Callable that defers an AppContextHolder lookup. call returns source.get() unchanged, whatever
 * kind was given at construction.
 */
package app.ui2;

import app.diagnostics2.AppContextHolder;
import java.util.concurrent.Callable;

public final class IndexedTask implements Callable {

    public final AppContextHolder source;
    /**
     * Only picks a switch branch in call. Any int is accepted, and values other than 0 and 1 take
     * the default branch.
     */
    public final int kind;

    public IndexedTask(AppContextHolder source, int kind) {
        this.kind = kind;
        this.source = source;
    }

    @Override
    public final Object call() {
        // Every kind delegates to the same source call.
        switch (kind) {
            case 0: return source.get();
            case 1: return source.get();
            default: return source.get();
        }
    }
}
