// Left out of the build (build/left-out.txt): the first commit's lines that ZenvarelCardRepository.kt no longer
// holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of ZenvarelCardRepository.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 8651a24c, 60345975, b62ef267.
package zenvarel.card
import result.ApiResult
class ZenvarelCardRepository(
) : CardTokenRepository {
    override suspend fun registerCard(
        zenvarelCardRegistrationToken: String,
    ): ApiResult<WalletZenvarelCard> {
        val call: ApiCall = RepositoryApiCall(this, userId, zenvarelCardRegistrationRequest, zenvarelCardRegistrationToken)
    }
    private fun <T> Result<ApiResult<T>>.toApiResult(errorHandler: ErrorHandlerHolder): ApiResult<T> {
        exceptionOrNull()?.let { exception ->
            Logger.instance.e(exception, "Error in api request : ${exception.message}")
        }
    }
}
