package di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import org.koin.core.module.dsl.singleOf
import app.contentstack.StackDependencies
import app.contentstack.StackHolder
import app.contentstack.StackInitializer
import app.startup4.AppInfo
import org.koin.dsl.bind

/**
 * singleOf shares one StackHolder, while factoryOf builds a new StackDependencies for each
 * injection.
 */
val koinModules = module {
    singleOf(::StackHolder)
    factoryOf(::StackDependencies)
    // The stack's set-up, a step of the application's CRITICAL start-up group.
    factoryOf(::StackInitializer) bind AppInfo::class
}
