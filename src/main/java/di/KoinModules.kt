package di

import org.koin.core.module.dsl.factoryOf
import org.koin.dsl.module
import org.koin.core.module.dsl.singleOf
import app.contentstack.StackDependencies
import app.contentstack.StackHolder

/**
 * singleOf shares one StackHolder, while factoryOf builds a new StackDependencies for each
 * injection.
 */
val koinModules = module {
    singleOf(::StackHolder)
    factoryOf(::StackDependencies)
}
