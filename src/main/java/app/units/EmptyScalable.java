/*
 * CoroutineLauncher subclass that adds no state or behavior of its own.
 */
package app.units;

import app.ui3.CoroutineLauncher;

public final class EmptyScalable extends CoroutineLauncher {

    public EmptyScalable() {
        super();
    }
}
