package app.events

/** The CVV screen's screen event (PaymentCompleteInformationFragment.onResume): the funnel's CVV route. */
typealias VerifyCvv = app.analytics.VerifyCvvRoute
