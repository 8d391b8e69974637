/*
 * Tracks whether saved state can be restored for a SavedStateOwner and hooks into that owner's
 * lifecycle. attach must run once, while the owner's lifecycle is still INITIALIZED. It first runs
 * the onRestore callback, then registers a CatalogParams observer on that lifecycle and marks the
 * instance attached.
 */
package app.savedstate.restart;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.cards.ui.LambdaDispatcher;
import app.catalog.detail.CatalogParams;
import app.savedstate.SavedStateOwner;

import java.util.LinkedHashMap;

import spans.SpanTarget;

public final class StateRestarter {
    public final SpanTarget registry;
    public final LambdaDispatcher onRestore;
    public final SavedStateOwner owner;

    public boolean isAttached;

    public boolean isRestored;

    public boolean allowRestore = true;
    /**
     * Insertion-ordered, so iteration follows the order in which entries are added.
     */
    public final LinkedHashMap providers = new LinkedHashMap();
    public Bundle restoredState;

    public StateRestarter(SavedStateOwner savedStateOwner, LambdaDispatcher lambdaDispatcher) {
        this.owner = savedStateOwner;
        this.onRestore = lambdaDispatcher;
        this.registry = new SpanTarget(18);
    }

    public final void attach() {
        LifecycleOwner lifecycleOwner = this.owner;
        if (lifecycleOwner.getLifecycle().getCurrentState() == Lifecycle.State.INITIALIZED) {
            if (!this.isAttached) {
                // onRestore runs before the observer is added and before isAttached is set, so if
                // it throws, attach can be tried again.
                this.onRestore.invoke();
                lifecycleOwner.getLifecycle().addObserver(new CatalogParams(this, 1));
                this.isAttached = true;
                return;
            }
            throw new IllegalStateException("SavedStateRegistry was already attached.");
        }
        throw new IllegalStateException("Restarter must be created only during owner's initialization stage");
    }
}
