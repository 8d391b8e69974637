// Left out of the build (build/left-out.txt): the first commit's lines that LoyaltyEnrollUseCase.kt no longer holds
// (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of LoyaltyEnrollUseCase.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 2fd2ca2b, 216d5679, 960aaef6, 60345975, b62ef267.
package app.loyalty
import logging.Logger3
class LoyaltyEnrollUseCase(
    private val loyaltyApi: LoyaltyRepository,
) {
    suspend fun enroll() {
        try {
            val user = restaurantSelector.selectUser(null)
        } catch (e: Throwable) {
            Logger3.error(e)
        }
    }
    private suspend fun enroll(userId: String) {
        val user = restaurantSelector.selectUser(null)
        loyaltyApi.submitRestaurantIds(user.id, ids).attempt()
        loyaltyApi.refreshCache()
    }
    private suspend fun fetchPrograms(restaurant: Restaurant, userId: String): List<Membership> =
        programRepository.fetchMemberships(userId = userId, restaurantId = restaurant.id, force = false).getOrThrow()
}
