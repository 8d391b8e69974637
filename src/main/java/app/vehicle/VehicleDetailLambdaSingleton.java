/*
 * Eagerly created single BaseUiEvent instance, exposed as lambdaSingleton, with no members of its
 * own.
 */
package app.vehicle;

import app.base.BaseUiEvent;

public final class VehicleDetailLambdaSingleton extends BaseUiEvent {

    public static final VehicleDetailLambdaSingleton lambdaSingleton;
    static {
        lambdaSingleton = new VehicleDetailLambdaSingleton();
    }
}
