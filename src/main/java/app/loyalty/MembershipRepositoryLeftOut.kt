// Left out of the build (build/left-out.txt): the first commit's lines that the built MembershipRepository.kt no
// longer holds (12 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of MembershipRepository.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: 216d5679,
// 26179d7b, 5017b848, 4d776d19.
package app.loyalty
import app.sets.headOrNull
import app.ui3.sendValue
import app.ui3.sendValueCopy
import fr.rallelix.mcdplus.data.loyalty.FidelityRepositoryImpl.UserMemberShipActiveKeyStore
class MembershipRepository(private val client: AnimationBookingDetailsViewModel) {
    suspend fun fetchMemberships(
    ): Result2<List<Membership>> =
        try {
            val cacheStore = (client as LoyaltyRepositoryImpl).cacheStore
            val store =
                UserMemberShipActiveKeyStore(
                    restaurantId = restaurantId,
                )
            val membershipResult =
                if (isForceRefresh) {
                    sendValue(cacheStore, store)
                } else {
                    sendValueCopy(cacheStore, store)
                }
            if (!membershipResult.getOrNull().isNullOrEmpty()) {
            } else {
                if ((client as LoyaltyRepositoryImpl).getMembershipProgramsEntries().isEmpty()) {
                }
            }
        } catch (e: CancellationException) {
        } catch (e: Exception) {
            GenericFailure(cause = e)
        }
    suspend fun hasMembership(
    ): Boolean {
        return memberships.getOrThrow().headOrNull() != null
    }
}
