package dj0

import kotlinx.coroutines.flow.Flow

/**
 * kotlinx.coroutines' Flow.collect under the shrunk name the pod choice's view model calls (`flow.j { ... }`).
 * Adapter.
 */
suspend fun <T> Flow<T>.j(action: suspend (T) -> Unit) = collect { action(it) }
