package fr.rallelix.mcdplus.ui.home

import common.HomeBannerViewModel
import news.HomeNewsViewModel
import config.ConfigUseCase
import deeplink.DeeplinkParser
import app.deeplink2.CategoryHolder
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
    // The checkout screen's view of that same holder (CheckoutHandler's 10th dependency, which
    // app.di6.DefinitionFactory kind 15 asks for as deeplink.DeeplinkHandler).
    factory { CategoryHolder(get()) }
    // HomeViewModel's order poller, created with utils.pollerParameters (the config is not read).
    factory { (_: ConfigUseCase, scope: CoroutineScope, interval: Duration, onTick: () -> Unit) ->
        Poller(scope, interval, onTick)
    }
}
