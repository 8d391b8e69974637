package app.tracking

/** The guest-mode check (app.dao.DaoProvider) under the package the orders history imports it from. */
typealias DaoProvider = app.dao.DaoProvider
