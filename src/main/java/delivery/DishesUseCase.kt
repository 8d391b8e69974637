package delivery

/**
 * The reusable-dishes step of the catalog's delivery load, a constructor argument of CatalogViewModel. Written (it
 * exists nowhere) with no member: the one reader of its members (app.catalog.navigation.CatalogLoadCoroutine's
 * loadDeliveryRestaurant: restaurantProvider, dalleBexStore, useCase) is left out, and no built code calls it.
 */
class DishesUseCase
