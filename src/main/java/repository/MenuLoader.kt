package repository

import menu.MenuResult

/**
 * Loads the menu of the table-service (SAT) session. app.restaurant.flow2.SessionCheckFlow (and, under the
 * name scan.MenuLoader, app.restaurant.selection.RestaurantSelector) calls [load] and only tells a loaded
 * menu from none (null).
 *
 * Written with only the member called. The app's own implementation (app.di4.FactoryFunction kind 4:
 * MenuLoader(ProductStore, RestaurantRepoHolder, SatSelectionHandler), the type ServiceModuleKt,
 * FactoryFunction and DefinitionFactory import as app.sat./app.menu./app.loyalty.data.MenuLoader) hangs on
 * the SAT chain (SatSelectionHandler, MenuCache, StorageRepository), which exists nowhere in the project;
 * [TableServiceMenuLoader] loads the menu from the chosen restaurant's table-service pods instead.
 */
interface MenuLoader {
    suspend fun load(): MenuResult?
}
