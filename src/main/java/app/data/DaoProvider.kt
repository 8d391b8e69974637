package app.data

/** Whether the app runs as a guest (app.dao.DaoProvider), under the name PaymentCardRegistrationViewModel imports. */
typealias DaoProvider = app.dao.DaoProvider
