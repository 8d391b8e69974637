/*
 * CoroutineLauncher subclass carrying one float, fixed at construction.
 */
package app.units;

import app.ui3.CoroutineLauncher;

public final class FloatValue extends CoroutineLauncher {
    public final float value;

    public FloatValue(float value) {
        super();
        this.value = value;
    }
}
