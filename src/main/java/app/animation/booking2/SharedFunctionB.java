/*
 * Field-less BaseUiEvent subtype whose shared instance identifies the event by type alone.
 */
package app.animation.booking2;

import app.base.BaseUiEvent;

public final class SharedFunctionB extends BaseUiEvent {
    public static final SharedFunctionB instance = new SharedFunctionB();

    public SharedFunctionB() {
        super();
    }
}
