@file:Suppress("UNCHECKED_CAST")

package coroutines

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Job
import kotlinx.coroutines.asCoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.yield
import java.util.concurrent.Executor
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

/**
 * Stands for the shrinker's merged holder of kotlinx.coroutines builders that the app calls as
 * `CoroutineLauncher.x(...)`; each member hands on to the kotlinx.coroutines function it names.
 * `launch`/`startAsync` take the `$default` form (null arguments and a mask), as Java callers pass them.
 * Only the members whose calls make the kotlinx function plain are here.
 */
object CoroutineLauncher {

    /** kotlinx.coroutines `launch(context, start, block)`: a null context or start takes the default. */
    @JvmStatic
    @JvmOverloads
    fun launch(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        mask: Int = 0,
    ): Job = scope.launch(
        context ?: EmptyCoroutineContext,
        start ?: CoroutineStart.DEFAULT,
        block as suspend CoroutineScope.() -> Unit,
    )

    /** kotlinx.coroutines `async(context, start, block)`: a null context or start takes the default. */
    @JvmStatic
    @JvmOverloads
    fun startAsync(
        scope: CoroutineScope,
        context: CoroutineContext?,
        start: CoroutineStart?,
        block: Function2<*, *, *>,
        mask: Int = 0,
    ): Deferred<Any?> = scope.async(
        context ?: EmptyCoroutineContext,
        start ?: CoroutineStart.DEFAULT,
        block as suspend CoroutineScope.() -> Any?,
    )

    /** kotlinx.coroutines `runBlocking(context, block)`. */
    @JvmStatic
    fun runBlocking(context: CoroutineContext, block: Function2<*, *, *>): Any? =
        kotlinx.coroutines.runBlocking(context, block as suspend CoroutineScope.() -> Any?)

    /** kotlinx.coroutines `withContext(context, block)`, block first. */
    @JvmStatic
    suspend fun runWithContext(block: Function2<*, *, *>, context: CoroutineContext): Any? =
        withContext(context, block as suspend CoroutineScope.() -> Any?)

    /** Waits for every job: kotlinx.coroutines `awaitAll` when all are Deferred (their values), else `joinAll`. */
    @JvmStatic
    suspend fun awaitAll(jobs: Collection<Job>): List<Any?> =
        if (jobs.all { it is Deferred<*> }) {
            kotlinx.coroutines.awaitAll(*(jobs as Collection<Deferred<Any?>>).toTypedArray())
        } else {
            jobs.joinAll()
            emptyList()
        }

    /** kotlinx.coroutines `Job()`. */
    @JvmStatic
    fun newJob(): CompletableJob = Job(null)

    /** kotlinx.coroutines `CoroutineContext.ensureActive()`. */
    @JvmStatic
    fun ensureActive(context: CoroutineContext) = context.ensureActive()

    /** kotlinx.coroutines `yield()`. */
    @JvmStatic
    suspend fun yieldNow() = yield()

    /** kotlinx.coroutines `Executor.asCoroutineDispatcher()`. */
    @JvmStatic
    fun fromExecutor(executor: Executor) = executor.asCoroutineDispatcher()

    /** The hex identity hash kotlinx.coroutines prints for an object in its debug strings. */
    @JvmStatic
    fun addressOf(value: Any): String = Integer.toHexString(System.identityHashCode(value))
}
