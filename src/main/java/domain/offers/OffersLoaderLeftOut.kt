// Left out of the build (build/left-out.txt): the first commit's lines that OffersLoader.kt no longer holds (1
// line), moved here unchanged, in the declarations they stood in. Why: lines of OffersLoader.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 363dce48.
package domain.offers
class OffersLoader(
) {
    suspend fun loadOffers(includeGames: Boolean): Result2<List<Offer>> {
        if (user is AuthenticatedUser) {
            return coroutineScope {
                when (val result = offersDeferred.await()) {
                    is Success -> Success(Offer.sort(bonuses + result.value))
                }
            }
        }
    }
}
