package loyalty.tokens

import gamecenter.data.GameCampaignState
import gamecenter.data.GameCenterRepository
import screencapture.PriorityComparator

class TokenListLoader(
    private val source: GameCenterRepository,
    private val api: AnimationBookingDetailsViewModel
) {
    suspend fun loadTokens(): InitialState {
        // A failed status request falls back to AuthRepository, same as having no open campaign.
        val games = source.requestStatus().getOrNull() ?: return AuthRepository
        return selectOpen(games) ?: AuthRepository
    }

    suspend fun selectOpen(
        games: List<GameCampaignState>
    ): InitialState? {
        // Only whether some campaign is OPEN matters; an empty list also gives AuthRepository.
        return when (games.firstOrNull { it == GameCampaignState.OPEN }) {
            null -> AuthRepository
            else -> {
                // Offers may be null here when the fetch fails.
                Decision(loadOffers())
            }
        }
    }

    suspend fun loadOffers(): List<LoyaltyTokenPack>? {
        return api.fetchConvertedToken().getOrNull()?.let { list ->
            list.sortedWith(PriorityComparator(1))
        }
    }
}
