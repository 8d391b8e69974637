package app.productdata

/**
 * Adapter: the product repository under the name the reorder's item lookup (app.reorder.RestaurantItemsLambda)
 * casts the mapper's repository to; the app's one product repository is app.product2.ProductRepository (the one
 * Koin gives ReorderMapper).
 */
typealias ProductRepositoryImpl = app.product2.ProductRepository
