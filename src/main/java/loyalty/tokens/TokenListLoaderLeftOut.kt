// Left out of the build (build/left-out.txt): the first commit's lines that the built TokenListLoader.kt no longer
// holds (17 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// TokenListLoader.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: ee115da8,
// cfcce185.
// What was dropped, and the proof: TokenListLoader.loadTokens and selectOpen are members nothing calls whose names
// exist nowhere.
package loyalty.tokens
import gamecenter.data.GameCampaignState
import gamecenter.data.GameCenterRepository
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
    suspend fun loadOffers(): List<token_conversion>? {
    }
}
