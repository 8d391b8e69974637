package app.account.personaldata

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Runs a block on the main thread, where the LiveData of a state store may be set. */
object CoroutineRunner {
    /**
     * [immediate]: run at once when the caller is already on the main thread, instead of being dispatched
     * again.
     */
    @JvmStatic
    suspend fun execute(immediate: Boolean, block: suspend CoroutineScope.() -> Unit) {
        withContext(if (immediate) Dispatchers.Main.immediate else Dispatchers.Main, block)
    }
}
