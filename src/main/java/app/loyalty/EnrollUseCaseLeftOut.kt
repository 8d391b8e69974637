// Left out of the build (build/left-out.txt): the first commit's lines that the built EnrollUseCase.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// EnrollUseCase.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the build
// does not hold under those names. The commits that changed the file give the proof for each: 216d5679.
package app.loyalty
class EnrollUseCase(
    private val loyaltyApi: LoyaltyRepository
) {
    suspend fun enrollWithPrograms(info: EnrollInfos): Result2<List<String>> {
        return try {
            loyaltyApi.enrollMember(info).also { result ->
                loyaltyApi.replaceRestaurants(restaurantsId)
            }
        } catch (e: CancellationException) {
        } catch (e: Exception) {
        }
    }
}
