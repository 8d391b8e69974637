// Left out of the build (build/left-out.txt): the first commit's lines that TokenConversionRepository.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// TokenConversionRepository.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 60345975; and, when it came in, the unread storage parameter (TokenStorage exists
// nowhere) and the two results the mapper gives as Any?, now cast to the types the calls answer.
package data.loyalty
class TokenConversionRepository(
    private val storage: TokenStorage
) : LoyaltyTokenRepository {
    suspend fun convertToken(
    ): Result2<PlayerGlobalScore> {
        return convertResult(try {
            Success(mapper.map(api.convertTokens(token1, playerId, TokenConversionRequestDto(gameOfTokens))))
        } catch (e: Throwable) {
            Logger.error(e, "Error in api request : ${e.message}")
        })
    }
    override suspend fun fetchConvertedToken(
    ): Result2<GlobalScore> {
        return try {
            Success(mapper.map(api.getTokenPacks()))
        } catch (e: Throwable) {
            Logger.error(e, "Error in api request : ${e.message}")
        }
    }
}
