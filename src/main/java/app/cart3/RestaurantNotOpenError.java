/*
 * Error value for a closed restaurant. INSTANCE is the shared value, but the public constructor
 * allows more instances, and equals treats all of them as equal.
 */
package app.cart3;

import app.common.mvi.PersonalizeBase;

public final class RestaurantNotOpenError extends PersonalizeBase {
    public static final RestaurantNotOpenError INSTANCE = new RestaurantNotOpenError();

    public RestaurantNotOpenError() {
        super();
    }

    @Override
    public final String toString() {
        return "ErrorRestaurantNotOpen";
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof RestaurantNotOpenError)) {
            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // A fixed constant keeps hashCode consistent with equals, since all instances compare
        // equal.
        return -796206071;
    }
}
