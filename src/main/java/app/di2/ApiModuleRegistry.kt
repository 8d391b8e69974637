/*
 * Builds the module registry, binding both catalog repositories as root-scope singletons, each
 * built from a dependency resolved through get().
 */
package app.di2

import app.catalog.CatalogRepository
import app.discount.DiscountCatalogRepository
import app.module.ModuleBuilder
import app.scope.ScopeRegistry

val moduleRegistry = ModuleBuilder().apply {
    registerSingleton<CatalogRepository>(ScopeRegistry.rootKey) { CatalogRepository(get()) }
    registerSingleton<DiscountCatalogRepository>(ScopeRegistry.rootKey) { DiscountCatalogRepository(get()) }
}
