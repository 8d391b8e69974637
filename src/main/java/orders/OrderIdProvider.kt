package orders

/** The name PaymentInstrumentRepository imports: the customer's saved ANCV identifier, ancv.OrderIdProvider. */
typealias OrderIdProvider = ancv.OrderIdProvider
