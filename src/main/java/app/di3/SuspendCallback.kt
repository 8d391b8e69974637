package app.di3

import kotlinx.coroutines.CoroutineScope

/**
 * Suspend block that runs [action] when invoked in a coroutine scope.
 */
class SuspendCallback(
    val action: () -> Any?,
    val kind: Int,
) : suspend (CoroutineScope) -> Unit {

    /**
     * Both branches only call action; its result is discarded and scope is unused.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind) {
            0 -> action()
            else -> action()
        }
    }
}
