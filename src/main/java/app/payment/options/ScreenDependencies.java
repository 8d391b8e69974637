/*
 * Immutable bundle of five collaborators for a payment-options screen, each set once by the
 * constructor.
 */
package app.payment.options;

import allergens.AllergenRepository;
import app.register.LazyServices;
import payment.instrument.PaymentInstrumentRepository;
import zaltatro.ReferenceFetcher;

public final class ScreenDependencies {
    public final PaymentInstrumentRepository dataSource;
    public final LazyServices analytics;
    public final PaymentOptionsResolver navigator;
    public final AllergenRepository mapper;
    public final ReferenceFetcher formatter;

    /**
     * Parameter order differs from field order: the resolver comes second and LazyServices fourth,
     * so callers must match this signature rather than the field list.
     */
    public ScreenDependencies(PaymentInstrumentRepository dataSource, PaymentOptionsResolver navigator, AllergenRepository mapper, LazyServices analytics, ReferenceFetcher formatter) {
        this.dataSource = dataSource;
        this.navigator = navigator;
        this.mapper = mapper;
        this.analytics = analytics;
        this.formatter = formatter;
    }
}
