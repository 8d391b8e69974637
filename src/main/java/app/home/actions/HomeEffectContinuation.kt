package app.home.actions

import app.events.MealShown
import homeevents.GomcdoClicked
import homeevents.HelpClicked
import homeevents.MonopolyClicked
import logging.Logger
import user.AuthenticatedUser
import fr.rallelix.mcdplus.ui.home.HomeViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Suspend actions of [HomeViewModel]; [caseId] selects which one runs.
 */
class HomeEffectContinuation(
    private val viewModel: HomeViewModel,
    private val caseId: Int
) : suspend (CoroutineScope) -> Unit {

    /**
     * Run as a launched coroutine's body. Case 9 loads the news (its result is not used). Cases 0-2, 4-8, 14, 16,
     * 17 and the else branch, created nowhere and built on events that exist nowhere, were dropped (README);
     * any other caseId does nothing.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        when(caseId) {
            // Collects the app's event bus: each event goes to HomeViewModelUpdater 1 (its events are
            // ActionInfo), which refreshes a pending home.
            18 -> {
                val updater = HomeViewModelUpdater(viewModel, 1)
                viewModel.emitter.events.collect { updater.invoke(it) }
            }
            15 -> {
                // HomeClickListener 0's click. NetworkResponse (exists nowhere) read as homeevents.MonopolyClicked:
                // the listener's other variants serve the fragment's help (13, HelpClicked) and national catalog
                // (10, GomcdoClicked) views, the one clickable view left is the game button, and MonopolyClicked is
                // the handler's event for it (HomeViewModel.onMonopolyFabClicked sends the same).
                viewModel.emit(MonopolyClicked)
            }
            13 -> {
                viewModel.emit(HelpClicked)
            }
            12 -> {
                viewModel.emit(ResultListenerState)
            }
            11 -> {
                // The `as` cast throws ClassCastException if the fetched user is not an
                // AuthenticatedUser, so this case requires a signed-in user.
                val authenticatedUser = viewModel.analytics.getCurrentUser() as AuthenticatedUser
                val userId = authenticatedUser.id
                viewModel.tracker.track(MealShown)
                viewModel.emit(NavigateToChangePassword(userId))
            }
            // HomeClickListener 2's click, the national catalog card's "See the menu" (discover_menu). FlowWrapper
            // (another class: a delivery offer choice) read as homeevents.GomcdoClicked, the handler's event that opens
            // the national catalog (NavigateToNationalCatalogAction): the card's own screen; nothing else sends it.
            10 -> viewModel.emit(GomcdoClicked)
            9 -> viewModel.loadNews()
            3 -> {
                Logger.d("associateUser")
                viewModel.itemSummary.summary.checkDelivery()
            }
        }
    }
}
