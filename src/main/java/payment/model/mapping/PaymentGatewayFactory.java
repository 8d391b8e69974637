/*
 * Implements CrashReporter and only keeps the AnalyticsTracker passed to its constructor in a
 * final field.
 */
package payment.model.mapping;

import tracking.AnalyticsTracker;

import reporting.CrashReporter;

public final class PaymentGatewayFactory implements CrashReporter {
    public final AnalyticsTracker paymentGateway;

    public PaymentGatewayFactory(AnalyticsTracker paymentGateway) {
        this.paymentGateway = paymentGateway;
    }
}
