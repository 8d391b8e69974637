package app.di

import app.register.LazyServices
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * What almost every service of the app takes: the dispatcher provider and the background coroutine scope.
 * The scope is written as app/di/AppKoinModule.kt (left out) writes it.
 */
val coreModule = module {
    // The app's dispatchers (main, IO, default), one for the process.
    single { LazyServices() }

    // A factory, so each scope below gets its own job: cancelling one scope cancels no other.
    factory<CompletableJob>(named("SUPERVISOR_JOB")) { SupervisorJob() }
    // Each injection gets its own scope on Dispatchers.IO; a failing child cancels neither its siblings
    // nor the scope. Whoever receives it cancels it.
    factory<CoroutineScope> {
        CoroutineScope(get<CompletableJob>(named("SUPERVISOR_JOB")) + Dispatchers.IO)
    }
}
