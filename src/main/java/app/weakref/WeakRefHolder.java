/*
 * Keeps one WeakReference, either given directly or wrapped around a ScreenSpec, so holding this
 * object does not keep the screen reachable.
 */
package app.weakref;

import java.lang.ref.WeakReference;

import app.ui.actions.ScreenSpec;

public final class WeakRefHolder {

    public final WeakReference ref;

    public WeakRefHolder(WeakReference ref) {
        this.ref = ref;
    }

    public WeakRefHolder(ScreenSpec screen) {
        this.ref = new WeakReference(screen);
    }

}
