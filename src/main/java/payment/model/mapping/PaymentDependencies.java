/*
 * Implements SubscriptionService by holding an AnalyticsTracker and a PaymentInstrumentProvider.
 * Both are fixed at construction in final fields and have no behaviour of their own here.
 */
package payment.model.mapping;

import tracking.AnalyticsTracker;

import app.payment.checkout.SubscriptionService;

import instruments.PaymentInstrumentProvider;

public final class PaymentDependencies implements SubscriptionService {
    public final AnalyticsTracker paymentGateway;
    public final PaymentInstrumentProvider walletGateway;

    public PaymentDependencies(AnalyticsTracker paymentGateway, PaymentInstrumentProvider walletGateway) {
        this.paymentGateway = paymentGateway;
        this.walletGateway = walletGateway;
    }
}
