package app.catalog

import app.di4.Result2
import fr.rallelix.mcdplus.domain.model.CartTipsProduct
import fr.rallelix.mcdplus.domain.product.ProductCategoryView
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import kotlinx.coroutines.flow.Flow

/**
 * The product repository's contract (app.product2.ProductRepository): the cart tips for a
 * DalleBex and restaurant, and the product categories observed by their key.
 */
interface ProductSource {
    suspend fun fetchCartTips(dalleBex: DalleBex, restaurantRef: String?): Result2<CartTipsProduct?>

    fun observeProductCategory(
        categories: List<String>,
        dalleBex: DalleBex,
        products: List<String>,
        restaurantRef: String?
    ): Flow<Result<ProductCategoryView>>
}
