package deeplink

import org.koin.dsl.module

/**
 * The one DeeplinkParser: app.deeplink2.DeeplinkResolver leaves the resolved deep link in it and
 * the home's view model (ComposeFactoryFunction kind 27) reads it back, so both must get the same
 * instance.
 */
val deeplinkModule = module {
    single { DeeplinkParser() }
}
