package offers

import fr.rallelix.mcdplus.domain.order.model.OrderCard
import fr.rallelix.mcdplus.domain.order.model.OrderStatus
import kotlinx.coroutines.flow.Flow

/**
 * The user's orders as the home observes them (HomeStateLambda collects them into order cards): the
 * orders with one of [statuses]. HomeViewModel also passes whether its birthday feature is on.
 */
interface OffersUseCase {
    fun observeOrders(statuses: List<OrderStatus>, isBirthdayFeatureEnabled: Boolean): Flow<List<OrderCard>>
}
