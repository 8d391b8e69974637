package app.coroutine

/**
 * Hands the order data source to app.order.recap.OrderRecapText, which builds the order code URL
 * from it (Koin: app.di6.DefinitionDispatcher kind 27).
 */
class RepositoryHolder(val dataSource: RestaurantDataSource)
