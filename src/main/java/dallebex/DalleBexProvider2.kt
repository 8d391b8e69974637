package dallebex

import app.delivery.eligibility.RestaurantFallback
import data.dallebex.DalleBexStore
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import kotlinx.coroutines.flow.Flow
import provider.EatTypeProvider2
import store.ProductStore
import stores.CustomerStore

/**
 * The current order-type selection: the selected order type (from the order-type store) and the
 * selected restaurant (from the restaurant store). Koin builds one per use from the two stores
 * (app.di4 FactoryFunction kind 25) and also passes it as the value of the "shipping_mode" and
 * "mode_commande" analytics values.
 *
 * It reads the order type ([getDalleBex]) and its flow ([observeDalleBex]), the order type with the
 * restaurant, null unless both are selected ([currentSelection]), and the order type as the shipping
 * mode that analytics events carry, SAT going out as TABLE_SERVICE ([getValue]).
 */
class DalleBexProvider2(
    private val productStore: ProductStore,
    customerStore: CustomerStore,
) : EatTypeProvider2 {

    // The store Koin hands out as ProductStore is the order-type store.
    private val dalleBexStore: DalleBexStore
        get() = productStore as DalleBexStore

    private val restaurants = RestaurantFallback(customerStore)

    fun getDalleBex(): DalleBex? = dalleBexStore.dalleBex

    fun observeDalleBex(): Flow<DalleBex?> = dalleBexStore.dalleBexFlow

    fun currentSelection(): Pair<DalleBex, Restaurant>? {
        val dalleBex = getDalleBex() ?: return null
        val restaurant = restaurants.getRestaurant() ?: return null
        return dalleBex to restaurant
    }

    override fun getValue(): String? = getDalleBex()?.shippingModeName()
}
