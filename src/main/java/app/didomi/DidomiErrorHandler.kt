/*
 * A function object that only logs the throwable as Didomi never becoming ready; the Didomi
 * instance and the coroutine context are ignored.
 */
package app.didomi

import io.didomi.sdk.Didomi
import kotlin.coroutines.CoroutineContext
import logging.Logger

object DidomiErrorHandler : (Throwable, Didomi, CoroutineContext) -> Unit {
    override operator fun invoke(throwable: Throwable, didomi: Didomi, context: CoroutineContext) {
        Logger.e(throwable, "Didomi is never ready")
    }
}
