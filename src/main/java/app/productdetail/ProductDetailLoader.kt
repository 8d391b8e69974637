package app.productdetail

import app.choice.ChoiceCacheContract
import app.product.SealedMarker
import app.product2.ProductApi
import app.ui2.filterAvailableProducts
import data.dallebex.DalleBexStore
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.product.ProductDetail

/**
 * Responsible for loading product detail data from API
 * for the current eat type and restaurant.
 */
// Joined to the program's classes: the order type and the pending restaurant are the
// stores that hold them (DalleBexStore.dalleBex, SelectedRestaurantHolder.pendingRestaurant: the
// ProductStore/CustomerStore the Koin builder app.di4.ServiceDefinitionsA case 6 passes first); the
// two unused slots take that builder's types; ProductApi is app.product2's (the one of that name).
class ProductDetailLoader(
    private val orderState: DalleBexStore,
    private val restaurantState: SelectedRestaurantHolder,
    cartState: SealedMarker,
    analyticsService: ChoiceCacheContract,
    private val productApi: ProductApi,
) {
    
    /**
     * Loads product detail from the API.
     * @param productReference The product reference to load
     * @return The product detail result
     */
    suspend fun loadProductDetail(productReference: String): ProductDetail {
        // Eat type is checked first, so when both are missing the error reports the eat type.
        val dalleBex = orderState.dalleBex 
            ?: throw Exception("No DalleBex Set")
        
        // The pending restaurant supplies the id; without one, loading fails.
        val restaurantId = restaurantState.pendingRestaurant?.id 
            ?: throw Exception("No Restaurant Set")
        
        // Unavailable products are filtered out of the API result before returning.
        return productApi.getProductDetail(productReference, restaurantId, dalleBex).filterAvailableProducts()
    }
}
