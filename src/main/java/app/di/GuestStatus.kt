package app.di

/** Adapter: whether the app runs as a guest (app.dao.DaoProvider) under the name the payment choice's view model imports. */
typealias DaoProvider = app.dao.DaoProvider
