package di

import injection.factoryOf
import app.di4.module
import injection.singleOf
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
