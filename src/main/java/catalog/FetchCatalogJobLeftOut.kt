// Left out of the build (build/left-out.txt): the first commit's lines that the built FetchCatalogJob.kt no longer
// holds (12 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// FetchCatalogJob.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: eaac9d56,
// b62ef267, 834ac7fd.
package catalog
import api.ResponseCallback
import log.Logger
import network.json
import result.ApiResult
import result.HttpFailure
internal class FetchCatalogJob(
    private val source: CatalogSource,
) {
    suspend fun fetchCategoryChildren(): List<CategoryDto> {
        return when (result) {
            is Success -> result.data
        }
    }
    suspend fun fetchCategoryProducts(): List<ProductDto> {
        return when (result) {
            is Success -> result.data
        }
    }
    private suspend inline fun <T> request(call: suspend () -> T): ApiResult<T> {
        val callback = ResponseCallback()
        val errorHandler = ErrorHandler()
        return runCatching {
            callback.onResponse(body)
        }.onFailure { e ->
        }.getOrElse { error ->
            runCatching {
                (error as? HttpException)?.let { httpException ->
                    errorHandler.mapper.map(HttpError(httpException.code(), httpException.message(), errorBody))
                }?.let { HttpFailure(it) }
            }.getOrNull() ?: GenericFailure(error)
        }
    }
}
