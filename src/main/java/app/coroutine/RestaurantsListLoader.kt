package app.coroutine

/**
 * What Koin hands OrderService in its RestaurantsListState slot (the first commit's service module
 * builds it from the order data source alone). OrderService never reads it and no other project
 * file reads a member of the type, so it holds the data source and declares nothing more.
 */
class RestaurantsListLoader(
    val dataSource: RestaurantDataSource,
) : RestaurantsListState
