package coroutines

import kotlin.time.Duration

/**
 * Stands for the shrinker's merged holder of kotlinx.coroutines `delay` that the app calls as
 * `DelayHelper.delay(...)`; hands on to kotlinx.coroutines.delay (milliseconds or a Duration).
 */
object DelayHelper {
    suspend fun delay(timeMillis: Long) = kotlinx.coroutines.delay(timeMillis)

    suspend fun delay(duration: Duration) = kotlinx.coroutines.delay(duration)
}
