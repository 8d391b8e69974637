/*
 * Emits a single value whose source is chosen by type: 0 emits the restaurant selector's current
 * user, and any other value emits the first item of the customer source's flow.
 */
package animation.booking

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.first

class AnimationLoadingFlow(
    val service: AnimationBookingUseCase,
    val type: Int
) : suspend (FlowCollector<Any?>) -> Unit {

    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val value = when (type) {
            0 -> {
                service.restaurantSelector.currentUser()
            }
            else -> {
                val e = service.customerSource.flowProvider
                // first() suspends until the flow emits, and throws NoSuchElementException if the
                // flow completes empty.
                e.get().first()
            }
        }
        collector.emit(value)
    }
}
