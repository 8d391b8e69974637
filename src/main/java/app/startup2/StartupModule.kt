/*
 * Koin module that builds a new ConfigViewModel for each request.
 */
package app.startup2

import app.config.ConfigViewModel
import org.koin.dsl.module

object StartupModule {

    val module = module {
        factory { ConfigViewModel(get()) }
    }
}
