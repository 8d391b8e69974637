package fr.rallelix.mcdplus.ui.news

import app.config.AppConfig
import app.coroutines.FavoriteNewsFilter
import app.coroutines.NewsFetcher
import app.coroutines.NewsSource
import analytics.Analytics
import app.account.menu.AccountMenuViewModel
import app.news.NewsRepository
import app.news2.RestaurantRefViewModel
import fr.rallelix.mcdplus.ui.news.detail.DialogUtils
import org.koin.android.ext.koin.androidContext
import org.koin.core.module.dsl.viewModel
import updaterequired.UpdateRequiredViewModel
import fr.rallelix.mcdplus.data.news.model.NewsMapper
import news.NewsUseCase
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * The news area's definitions (the home's news, the news screens and the news detail sheet's button, the forced update screen, the more menu). Written plainly, in the forms of the first
 * commit's module lists and definition classes (app/di4/ServiceModuleKt.kt, app/di/ServiceDefinition.kt,
 * app/di4/ServiceDefinitionsB.kt, left out): single or factory as they declare each.
 */
val newsModule = module {
    // ServiceDefinition kind 24 builds it on AppConfig.newsProvider, which exists nowhere: the media base URL, as
    // the loyalty items of the same API are built on (FidelityMapper).
    single { NewsMapper(AppConfig.imageBaseUrl()) }
    // ServiceDefinition kind 23.
    single { NewsRepository(get(), get(), get()) } bind NewsSource::class
    // ServiceDefinitionsB kind 27 (factory).
    factory { FavoriteNewsFilter(get(), get(), get()) }
    // ServiceDefinitionsB kind 12, a factory under the news use case's interface (app.profile.ProfileCache there).
    factory<NewsUseCase> { NewsFetcher(get(), get()) }
    // The news detail sheet's button (it opens the news' link through the news navigator of homeModule).
    factory { DialogUtils(get()) }

    // The news screen (NewsFragment's koinViewModel), as app.di6.ViewModelFactory builds it: the saved state (the
    // screen's arguments), the tracking front and the dispatcher provider.
    viewModel { RestaurantRefViewModel(get(), get(), get()) }

    // The forced update screen (UpdateRequiredFragment's model and analytics).
    viewModel { UpdateRequiredViewModel(get(), androidContext()) }
    single { Analytics(get()) }

    // The more menu (the fifth tab's MoreMenuFragment, GameCenterScreen's koinViewModel).
    viewModel { AccountMenuViewModel() }
}
