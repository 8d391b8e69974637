package app.productdetail

import analytics.AnalyticsService
import dallebex.OrderState
import product.CartState
import product.ProductApi
import app.ui2.filterAvailableProducts
import restaurant.RestaurantState

/**
 * Responsible for loading product detail data from API
 * for the current eat type and restaurant.
 */
class ProductDetailLoader(
    private val orderState: OrderState,
    private val restaurantState: RestaurantState,
    cartState: CartState,
    analyticsService: AnalyticsService,
    private val productApi: ProductApi,
) {
    
    /**
     * Loads product detail from the API.
     * @param productReference The product reference to load
     * @return The product detail result
     */
    suspend fun loadProductDetail(productReference: String): ProductDetailResult {
        // Eat type is checked first, so when both are missing the error reports the eat type.
        val dalleBex = orderState.dalleBex 
            ?: throw Exception("No DalleBex Set")
        
        // The pending restaurant supplies the id; without one, loading fails.
        val restaurantId = restaurantState.pendingRestaurant?.id 
            ?: throw Exception("No Restaurant Set")
        
        // Unavailable products are filtered out of the API result before returning.
        val result = productApi.getProductDetail(restaurantId, dalleBex, productReference).filterAvailableProducts()
        return result
    }
}
