package app.payment.repository

/** PaymentMethodRepository names the holder without its package: app.payment.lastmethod's (its other importers). */
typealias LastPaymentStorageHolder = app.payment.lastmethod.LastPaymentStorageHolder
