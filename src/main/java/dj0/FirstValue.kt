package dj0

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first

/** The flow's first value (its callers read the current cart, restaurant or eat type once). */
suspend fun <T> Flow<T>.q(): T = first()
