package app.dialog3

import kotlinx.coroutines.CoroutineScope

// Wraps the argument in an event and dispatches it on the owner; the variant picks the event type.
class UpdateCoroutine public constructor(
    private val owner: ActiveInstrumentLoader,
    private val argument: Any,
    private val variant: Int
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        when (this.variant) {
            // Only 0 yields RestaurantSelectedEvent, and any other value yields UpdateResult. Each
            // call wraps the argument in a fresh event.
            0 -> owner.dispatch(RestaurantSelectedEvent(argument))
            else -> owner.dispatch(UpdateResult(argument))
        }
    }
}
