package app.navigation7

import app.delivery.eligibility.DeliveryCguNotValidated
import app.state3.StateStore
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryCgu

// Adapters: DeliveryEligibilityLoader reads these under other names; they hand on to the project's members.

/** The detail's state store, as DeliveryEligibilityLoader reads it. */
internal val RestaurantDetailViewModel.uiStateHolder: StateStore get() = stateStore

/** The delivery terms still to accept, as DeliveryEligibilityLoader reads them. */
internal val DeliveryCguNotValidated.cgu: DeliveryCgu get() = deliveryCgu
