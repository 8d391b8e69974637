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
 * Its readers call the same few reads under several names:
 * - the order type: [getDalleBex], [currentDalleBex], [dalleBex]; its flow: [observeDalleBex],
 *   [observe];
 * - the order type with the restaurant, null unless both are selected: [currentSelection],
 *   [getSelectedDalleBexAndRestaurant], [getRestaurantSelection], [selectedRestaurant];
 * - the order type as the shipping mode that analytics events carry (SAT goes out as
 *   TABLE_SERVICE): [getValue], [getText], [getLabel], [currentSessionId], [currentStoreId].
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

    fun currentDalleBex(): DalleBex? = getDalleBex()

    fun dalleBex(): DalleBex? = getDalleBex()

    fun observeDalleBex(): Flow<DalleBex?> = dalleBexStore.dalleBexFlow

    fun observe(): Flow<DalleBex?> = observeDalleBex()

    fun currentSelection(): Pair<DalleBex, Restaurant>? {
        val dalleBex = getDalleBex() ?: return null
        val restaurant = restaurants.getRestaurant() ?: return null
        return dalleBex to restaurant
    }

    fun getSelectedDalleBexAndRestaurant(): Pair<DalleBex, Restaurant>? = currentSelection()

    fun getRestaurantSelection(): Pair<DalleBex, Restaurant>? = currentSelection()

    fun selectedRestaurant(): Pair<DalleBex, Restaurant>? = currentSelection()

    override fun getValue(): String? = getDalleBex()?.shippingModeName()

    fun getText(): String? = getValue()

    fun getLabel(): String? = getValue()

    fun currentSessionId(): String? = getValue()

    fun currentStoreId(): String? = getValue()
}
