package app.analytics4;

import app.tracking.AnalyticsReporter;

/**
 * Forwards analytics events through the sender given at construction, which never changes.
 */
public final class BrazeEventAdapter implements AnalyticsReporter {
    public final BrazeEventSender sender;

    public BrazeEventAdapter(BrazeEventSender brazeEventSender) {
        this.sender = brazeEventSender;
    }

    // Written from the interface's reader (the marketing geofence's handler): the event goes to the sender.
    @Override
    public void sendEvent(app.events.AnalyticsEvent event) {
        sender.sendEvent(event);
    }
}
