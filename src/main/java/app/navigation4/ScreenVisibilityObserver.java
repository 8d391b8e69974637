/*
 * Lifecycle observer that keeps one back-stack entry in a shared list. The entry is added on
 * ON_START, or on any event when keepAlive is set, and removed on ON_STOP.
 */
package app.navigation4;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import androidx.navigation.NavBackStackEntry;

import java.util.List;

public final class ScreenVisibilityObserver implements LifecycleEventObserver {
    public final boolean keepAlive;
    public final List observers;
    public final NavBackStackEntry key;

    public ScreenVisibilityObserver(boolean keepAlive, List observers, NavBackStackEntry key) {
        this.keepAlive = keepAlive;
        this.observers = observers;
        this.key = key;
    }

    @Override
    public final void onStateChanged(LifecycleOwner lifecycleOwner, Lifecycle.Event event) {
        boolean keepAlive = this.keepAlive;
        List list = this.observers;
        NavBackStackEntry navBackStackEntry = this.key;
        // The contains checks stop the entry from being listed twice when events repeat.
        if (keepAlive && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        if (event == Lifecycle.Event.ON_START && !list.contains(navBackStackEntry)) {
            list.add(navBackStackEntry);
        }
        // Checked last, so ON_STOP removes the entry even when keepAlive added it earlier in the
        // same call.
        if (event == Lifecycle.Event.ON_STOP) {
            list.remove(navBackStackEntry);
        }
    }
}
