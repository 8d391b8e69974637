package app.loyalty2

import app.events3.UiState

// Kind 0 sets DefaultState, any other kind sets LoyaltyCatalogState2

internal class LoyaltyStateLambda(
    private val owner: LoyaltyErrorHandler,
    private val kind: Int,
) {
    /**
     * The state argument is ignored. Kind alone picks which singleton state is set.
     */
    suspend fun invoke(state: UiState) {
        when (kind) {
            0 -> owner.setState(DefaultState)
            else -> owner.setState(LoyaltyCatalogState2)
        }
    }
}
