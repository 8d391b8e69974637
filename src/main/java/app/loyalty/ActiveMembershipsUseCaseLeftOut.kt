// Left out of the build (build/left-out.txt): the first commit's lines that the built ActiveMembershipsUseCase.kt
// no longer holds (9 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of ActiveMembershipsUseCase.kt dropped or edited so that it compiles: they name classes, kinds or library copies
// that the build does not hold under those names. The commits that changed the file give the proof for each:
// 6a2474ab, 216d5679, 960aaef6, 60345975, b62ef267.
package app.loyalty
import fr.rallelix.mcdplus.data.loyalty.FidelityRepositoryImpl.UserMemberShipActiveKeyStore
import logging.Logger3
import store.get
class ActiveMembershipsUseCase(
    private val loyaltyApi: LoyaltyRepository,
) {
    suspend fun fetchActiveMemberships(): List<Membership> {
        val user = restaurantSelector.selectUser()
        val memberships = loyaltyApi.client.get(activeMemberships).getOrNull()
        memberships?.let { Logger3.debug("Memberships: ${it.map { membership -> membership.id }}") }
        return memberships?.firstOrNull()
            ?.let { membership -> loyaltyApi.getMembershipHistory(userId, membership.id.toString(), null).getOrNull() }
    }
}
