/*
 * Restores and saves the state of a StateRestarter through Android Bundles, with everything nested
 * under one fixed key. performRestore may run only once, and only before the owner's lifecycle
 * reaches STARTED. It attaches the restarter if needed and keeps the nested bundle, or null, as
 * the restored state. performSave starts from that restored state and adds one bundle from each
 * registered StateSaver. It writes the result back under the same key only when the result has
 * content.
 */
package app.savedstate;

import android.os.Bundle;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

import app.extensions.BundleKt;
import app.savedstate.restart.StateRestarter;
import app.ui3.BundleFactory;

import app.bundle3.BundleHelpersKt;

import java.util.Arrays;
import java.util.Map;

import kotlin.Pair;
import kotlin.Unit;

public final class SavedStateRegistryController {

    public final StateRestarter registry;
    public final SavedStateRegistry providerRecreator;

    public SavedStateRegistryController(StateRestarter registry) {
        this.registry = registry;
        // The registry object is built around the same restarter, so both see the same restored
        // state and providers.
        this.providerRecreator = new SavedStateRegistry(registry);
    }

    public final void performRestore(Bundle bundle) {
        StateRestarter provider = this.registry;
        LifecycleOwner lifecycle = provider.owner;
        // Attaching happens before the lifecycle and repeat checks, so a failed restore can still
        // leave the restarter attached.
        if (!provider.isAttached) {
            provider.attach();
        }
        // States from STARTED upward are rejected; restore is allowed only while the owner is
        // INITIALIZED or CREATED.
        if (lifecycle.getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED)) {
            throw new IllegalStateException(("performRestore cannot be called when owner is " + lifecycle.getLifecycle().getCurrentState()).toString());
        }
        // A second restore throws, so isRestored guards against replacing state that providers may
        // already have read.
        if (provider.isRestored) {
            throw new IllegalStateException("SavedStateRegistry was already restored.");
        }
        final String key = "androidx.lifecycle.BundlableSavedStateRegistry.key";
        Bundle restored = bundle;
        // A null bundle or one without the key leaves the restored state null, but the restore
        // still counts as done.
        boolean contain = restored != null && restored.containsKey(key);
        if (contain) {
            restored = BundleKt.getBundleOrThrow(bundle, key);
        } else {
            restored = null;
        }
        provider.restoredState = restored;
        provider.isRestored = true;
    }

    public final void performSave(Bundle bundle) {
        StateRestarter provider = this.registry;
        final String key = "androidx.lifecycle.BundlableSavedStateRegistry.key";
        // Starts from an empty bundle built from zero pairs.
        Bundle savedState = BundleFactory.bundleOf(Arrays.copyOf(new Pair[0], 0));
        Bundle restoredState = provider.restoredState;
        // Restored entries are copied first, so a provider saving under the same key overwrites
        // the older restored value.
        if (restoredState != null) {
            savedState.putAll(restoredState);
        }
        // Iteration holds the registry lock so the provider map cannot change while each saver
        // runs.
        synchronized (provider.registry) {
            Map<String, StateSaver> map = provider.providers;
            for (Map.Entry<String, StateSaver> mapEntry : map.entrySet()) {
                BundleHelpersKt.putBundle(savedState, mapEntry.getKey(), mapEntry.getValue().saveState());
            }
            Unit unit = Unit.INSTANCE;
        }
        boolean isEmpty = savedState.isEmpty();
        // When there is no restored state and no providers, nothing is written, so the outer
        // bundle gains no key.
        if (!isEmpty) {
            BundleHelpersKt.putBundle(bundle, key, savedState);
        }
    }
}
