package app.ui2

import app.di4.Failure
import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success

/**
 * The results' mapper under the name app.payment.dornevex.DorneVexAccountFetcher calls (its one member there,
 * written from that call): a result whose value may be null as one whose value is there; a null value (the account
 * linked but not found again) is a failure.
 */
object OrderStatusMapper {
    fun <T : Any> fromResult(result: Result2<T?>): Result2<T> = when (result) {
        is Success -> result.value?.let { Success(it) } ?: GenericFailure(NoSuchElementException("no value"))
        is Failure -> result
    }
}
