/*
 * Runs a list of child initializers either concurrently or in sequence. startAll starts one async
 * job per child in the given scope, on the provider's dispatcher, with each child wrapped in a
 * BranchingSuspendLambda, and then awaits them all together. initialize logs this initializer's
 * type and then calls each child's initialize in turn.
 */
package app.startup4

import coroutines.CoroutineLauncher
import kotlinx.coroutines.CoroutineScope as CoroutineScopeOwner
import kotlinx.coroutines.async
import app.register.LazyServices as DispatcherProvider
import logging.Logger
import app.coroutine4.BranchingSuspendLambda

abstract class BaseInitializer(
    val initializers: ArrayList<Initializer>,
    val scope: CoroutineScopeOwner,
    val dispatcher: DispatcherProvider

) : Initializer {

    final override suspend fun startAll() {

        val jobs = initializers.map { initializer ->

            scope.async(dispatcher.dispatcher, block = BranchingSuspendLambda(initializer, null, 11))

        }

        CoroutineLauncher.awaitAll(jobs)

    }

    override fun initialize() {

        val logMessage = "Start to initialize for type ${type()}"

        Logger.d(logMessage)

        // Runs on the calling thread in list order, so a child that throws stops the children
        // after it.
        for (initializer in initializers) {
            initializer.initialize()
        }
    }

}
