package app.dialog3

import kotlinx.coroutines.CoroutineScope

// Dispatches a fixed event on the owner; the variant picks which one.
class DispatchCoroutine public constructor(
    private val owner: ActiveInstrumentLoader,
    private val variant: Int
) {
    public suspend operator fun invoke(scope: CoroutineScope) {
        when (this.variant) {
            // Only 0 dispatches Decision. Every other value, not just 1, dispatches
            // AuthRepository.
            0 -> owner.dispatch(Decision)
            else -> owner.dispatch(AuthRepository)
        }
    }
}
