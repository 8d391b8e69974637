package d20

/** Adapter: DorneVexViewModel reads the guest session under this name (app.dao.DaoProvider, as app.di6.DefinitionFactory2 kind 5 passes it). */
typealias DaoProvider = app.dao.DaoProvider
