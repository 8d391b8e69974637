package fr.rallelix.mcdplus.ui.home

import common.HomeBannerViewModel
import news.HomeNewsViewModel
import config.ConfigUseCase
import deeplink.DeeplinkParser
import kotlinx.coroutines.CoroutineScope
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module
import polling.Poller
import kotlin.time.Duration

/**
 * The home screen's view models (HomeFragment asks Koin for them). HomeViewModel, HomeOffersViewModel,
 * HomeMembershipViewModel and PermissionViewModel join this module when their classes compile.
 */
val homeModule = module {
    viewModel { HomeBannerViewModel(get()) }
    viewModel { HomeNewsViewModel(get()) }
    // The one DeeplinkParser: app.deeplink2.DeeplinkResolver leaves the resolved deep link in it and
    // HomeViewModel (ComposeFactoryFunction kind 27) reads it back, so both must get the same instance.
    single { DeeplinkParser() }
    // HomeViewModel's order poller, created with utils.pollerParameters (the config is not read).
    factory { (_: ConfigUseCase, scope: CoroutineScope, interval: Duration, onTick: () -> Unit) ->
        Poller(scope, interval, onTick)
    }
}
