package account

/** Adapter: the guest-mode flag (app.dao.DaoProvider) under the name AncvPaymentViewModel imports. */
typealias DaoProvider = app.dao.DaoProvider
