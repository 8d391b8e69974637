package dallebex

import data.dallebex.DalleBexStore
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import store.ProductStore

/**
 * Reads the current order type (eat-in, click & collect, SAT, delivery) from the order-type store.
 * Koin holds one (app.di4 DefinitionFactory2 kind 1, built from the store alone).
 *
 * [getDalleBex] is null while no order type is selected.
 */
class DalleBexProvider(
    private val productStore: ProductStore,
) {
    // The store Koin hands out as ProductStore is the order-type store. Public: the SAT flow
    // (app.restaurant.flow2 SessionCheckFlow, ScannedRestaurantSelector) reads the store itself
    // (getDalleBexStore()) for its cached table numbers.
    val dalleBexStore: DalleBexStore
        get() = productStore as DalleBexStore

    fun getDalleBex(): DalleBex? = dalleBexStore.dalleBex
}
