// Left out of the build (build/left-out.txt): the first commit's lines that TokenConversionRepository.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// TokenConversionRepository.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 60345975.
package data.loyalty
class TokenConversionRepository(
) : LoyaltyTokenRepository {
    suspend fun convertToken(
    ): Result2<PlayerGlobalScore> {
        return convertResult(try {
        } catch (e: Throwable) {
            Logger.error(e, "Error in api request : ${e.message}")
        })
    }
    override suspend fun fetchConvertedToken(
    ): Result2<GlobalScore> {
        return try {
        } catch (e: Throwable) {
            Logger.error(e, "Error in api request : ${e.message}")
        }
    }
}
