package results

import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success

/**
 * A call's result whose mapped value is null counts as failed. Written from its one caller
 * (TokenConversionRepository.convertToken): its mapper (app.state.DtoMapper kind 19) gives Unit for a valid answer
 * and null for an invalid one, "so callers see failure as null"; a null value becomes a GenericFailure here
 * (inferred), and any other result passes unchanged.
 */
fun <T> convertResult(result: Result2<T?>): Result2<T> = when (result) {
    is Success -> result.value?.let { Success(it) } ?: GenericFailure(IllegalStateException("The call's answer is not valid"))
    else -> @Suppress("UNCHECKED_CAST") (result as Result2<T>)
}
