package app.loyalty;

import app.analytics2.Analytics;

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
}
