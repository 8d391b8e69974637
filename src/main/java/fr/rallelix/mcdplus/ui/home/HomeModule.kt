package fr.rallelix.mcdplus.ui.home

import common.HomeBannerViewModel
import news.HomeNewsViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The home screen's view models (HomeFragment asks Koin for them). HomeViewModel, HomeOffersViewModel,
 * HomeMembershipViewModel and PermissionViewModel join this module when their classes compile.
 */
val homeModule = module {
    viewModel { HomeBannerViewModel(get()) }
    viewModel { HomeNewsViewModel(get()) }
}
