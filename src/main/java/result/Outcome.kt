package result

import app.di4.GenericFailure
import app.di4.Result2
import app.di4.Success

/**
 * A kotlin.Result as the project's Result2 (RestaurantRepositoryImpl.fetchRestaurantStatus returns
 * its useCase result this way): the value as Success, the exception as GenericFailure.
 * Inferred from the two types; no caller tells a network failure apart here.
 */
fun <T> Result<T>.toOutcome(): Result2<T> = fold({ Success(it) }, { GenericFailure(it) })
