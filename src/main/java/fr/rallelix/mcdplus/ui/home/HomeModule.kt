package fr.rallelix.mcdplus.ui.home

import common.HomeBannerViewModel
import news.HomeNewsViewModel
import config.ConfigUseCase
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
    // HomeViewModel's order poller, created with utils.pollerParameters (the config is not read).
    factory { (_: ConfigUseCase, scope: CoroutineScope, interval: Duration, onTick: () -> Unit) ->
        Poller(scope, interval, onTick)
    }
}
