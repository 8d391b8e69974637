// Left out of the build (build/left-out.txt): the first commit's lines that LoyaltyCatalogViewModel.kt no longer
// holds (15 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// LoyaltyCatalogViewModel.kt edited so that it compiles (the Loaded state of another version, renamed calls). The
// commits that changed the file give the proof for each: 5789f77f, 3381fd32, 15e00707, af85bccb, d328861d, cd92b5f3, b829c219, 3dfaced0.
package app.loyalty.catalog
import app.restaurant.selection.DalleBexProvider2
import fr.rallelix.mcdplus.domain.loyalty.model.Program
import fr.rallelix.mcdplus.domain.loyalty.model.refsForAllSteps
internal class LoyaltyCatalogViewModel(
) : ViewModel() {
    private val stateFlow = MutableStateFlow<LoyaltyCatalogState>(LoyaltyCatalogState.Loading)
    private val requestChannel = Channel<Any>()
    private suspend fun fetchMembership(user: AuthenticatedUser): Membership? {
        val membershipsResult = membershipRepository.fetchMemberships(user.id, favoriteRestaurant.component1(), includeExpired = true).getOrNull()
    }
    private suspend fun updateLoadedState(user: AuthenticatedUser, membership: Membership, hideMyPointsAndStatementsButton: Int) {
                    externalRef = user.externalRef,
                    hideMyPointsAndStatementsButton = hideMyPointsAndStatementsButton
    }
    private suspend fun loadProgram(user: AuthenticatedUser, membership: Membership): Program? {
        val restaurantId = restaurantSelector.selectedRestaurant()?.second?.id
        val result = withContext(programRepository.provider.dispatcher()) {
        }.getOrThrow()
        return if (program != null) {
            val dalleBex = restaurantSelector.dalleBex()
        } else {
        }
    }
    private suspend fun loadRewardsForSteps(program: Program, membership: Membership, list: List<Membership>, view: ProductCategoryView): List<Step> {
        for (step in program.steps) {
            val dalleBex = restaurantSelector.dalleBex()
            val simple = withContext(programRepository.provider.dispatcher()) {
            }
        }
    }
}
