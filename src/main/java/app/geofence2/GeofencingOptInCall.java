/*
 * Deferred call that builds an argument list for the captured geofencing opt-in type when invoked.
 * Variant 0 and every other variant run the same RestaurantsModeKt.buildArgList call, so the
 * variant never changes the result.
 */
package app.geofence2;

import app.ui2.RestaurantsModeKt;

import fr.rallelix.mcdplus.ui.order.geofencing.GeofencingOptInType;

import kotlin.jvm.functions.Function0;

public final class GeofencingOptInCall implements Function0 {
    public final int variant;
    public final GeofencingOptInType optInType;

    public GeofencingOptInCall(GeofencingOptInType optInType, int i) {
        this.variant = i;
        this.optInType = optInType;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.variant) {
            case 0:
                return RestaurantsModeKt.buildArgList(this.optInType);
            default:
                return RestaurantsModeKt.buildArgList(this.optInType);
        }
    }
}
