/*
 * Carries a user id and a latitude/longitude pair into a deferred call. invoke passes all three,
 * in that order, to a.b for kind 0 or to BrazeUser.J for any other kind, and returns its result.
 */
package app.analytics.tasks;

import com.braze.BrazeUser;

import kotlin.jvm.functions.Function0;

public final class LocationTask implements Function0 {
    public final int kind;
    public final String userId;
    public final double latitude;
    public final double longitude;

    public LocationTask(String userId, double latitude, double longitude, int kind) {
        this.kind = kind;
        this.userId = userId;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        // Only kind 0 is singled out, so every non-zero value, negatives included, takes the
        // BrazeUser.J path.
        switch (kind) {
            case 0:
                return com.braze.models.outgoing.event.a.b(userId,
                        latitude,
                        longitude);
            default:
                return BrazeUser.J(userId,
                        latitude,
                        longitude);
        }
    }
}
