package app.product2

import app.catalog.ProductDetailSource
import app.catalog.ProductSource
import app.product.SerializerMarker
import app.choice.ChoiceCacheContract
import app.choice3.ChoiceCache
import app.config2.MultiCompoOriginRegistrar
import fr.rallelix.mcdplus.data.product.ProductCategoryStore
import org.koin.dsl.binds
import org.koin.dsl.module

/**
 * The product repository (the catalog's ProductSource: the loyalty program loader and the catalog
 * repository observe their product categories through it, the cart tips use case asks it the tips; and
 * SerializerMarker: the order service reads the products still sold through it) and
 * what it takes that no other module holds: the category store, the multi-composite origins registrar
 * (on the multi-composite cache, ConfigMarker), the choice cache and the product detail cache. The
 * product API and the dispatchers come from the network and core modules.
 */
val productModule = module {
    single<ProductCategoryStore> { ProductCategoryStore(get()) }
    single<MultiCompoOriginRegistrar> { MultiCompoOriginRegistrar(get()) }
    // Both caches are the app's single in-memory objects.
    single<ChoiceCacheContract> { ChoiceCache }
    single<ProductDetailSource> { ProductDetailCache }
    single<ProductRepository> { ProductRepository(get(), get(), get(), get(), get(), get()) } binds arrayOf(ProductSource::class, SerializerMarker::class)
}
