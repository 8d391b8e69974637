/*
 * Koin module that gives a new DefaultCoordinator per request, resolvable as Coordinator.
 */
package app.di6

import app.coordinator.Coordinator
import app.coordinator.DefaultCoordinator
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

public val appModule: Module = module {
    factory { DefaultCoordinator() } bind Coordinator::class
}
