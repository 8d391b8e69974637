package app.config

/** The view model's cart source: Koin's definition (app.di6.DefinitionFactory kind 16) passes CartSnapshotProvider. */
typealias AppConfigProvider = app.cart.CartSnapshotProvider
