/*
 * Another field-less BaseUiEvent; callers can reuse its single static instance.
 */
package app.animation.booking2;

import app.base.BaseUiEvent;

public final class SharedFunctionD extends BaseUiEvent {
    public static final SharedFunctionD instance = new SharedFunctionD();

    public SharedFunctionD() {
        super();
    }
}
