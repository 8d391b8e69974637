package fr.rallelix.mcdplus.ui.web

import app.effects.actions.NetworkRequest2
import app.flow.ServiceProvider
import app.webbridge.AuthCoordinator
import gamecenter.GameCenterWebViewDeeplinkViewModel
import org.koin.core.module.dsl.viewModel
import org.koin.dsl.module

/**
 * The in-app web pages' definitions (GenericWebViewFragment's two view models). Written plainly, in the forms of
 * the first commit's definition classes (left out): app.di6.DefinitionDispatcher kind 8 builds the page's view
 * model from its two string parameters (the page's address, then its HTML) and the local source.
 */
val webModule = module {
    viewModel { (url: String?, html: String?) -> NetworkRequest2(get(), url, html) }
    // The web bridge's view model (the page's token and share requests) and the token service it is built with.
    factory { ServiceProvider(get()) }
    viewModel { AuthCoordinator(get(), get(), get()) }
    // The game center screen's view model: its fragment injects it (by inject), so a plain factory.
    factory { GameCenterWebViewDeeplinkViewModel(get()) }
}
