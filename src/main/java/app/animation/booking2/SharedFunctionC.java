/*
 * Stateless BaseUiEvent subtype exposing one reusable instance, distinguished only by its class.
 */
package app.animation.booking2;

import app.base.BaseUiEvent;

public final class SharedFunctionC extends BaseUiEvent {
    public static final SharedFunctionC instance = new SharedFunctionC();

    public SharedFunctionC() {
        super();
    }
}
