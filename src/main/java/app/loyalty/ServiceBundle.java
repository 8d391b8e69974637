package app.loyalty;

import app.analytics2.Analytics;

import kotlinx.coroutines.flow.Flow;

/**
 * Groups a Marker, an Analytics and a MembershipRepository, all final fields.
 */
public final class ServiceBundle {
    public final Marker service;
    public final Analytics connection;
    public final MembershipRepository store;

    public ServiceBundle(Marker service, Analytics connection, MembershipRepository store) {
        this.service = service;
        this.connection = connection;
        this.store = store;
    }

    /**
     * Whether the signed-in user has enrolled in the loyalty programme (its first value is read by the
     * wallet's state sync). Written; the body is in EnrollmentFlow.kt.
     */
    public final Flow<Boolean> hasEnrolled() {
        return EnrollmentFlow.enrolledFlow(this);
    }
}
