// Left out of the build (build/left-out.txt): the first commit's lines that the built ProductDetailLoader.kt no
// longer holds (12 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of ProductDetailLoader.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 7904a29e,
// b10d33c9, a3365157, 3dfaced0.
package app.productdetail
import analytics.AnalyticsService
import dallebex.OrderState
import product.CartState
import product.ProductApi
import products.filterAvailableProducts
import restaurant.RestaurantState
class ProductDetailLoader(
    private val orderState: OrderState,
    private val restaurantState: RestaurantState,
    cartState: CartState,
    analyticsService: AnalyticsService,
) {
    suspend fun loadProductDetail(productReference: String): ProductDetailResult {
        val result = productApi.getProductDetail(restaurantId, dalleBex, productReference).filterAvailableProducts()
    }
}
