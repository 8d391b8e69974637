/*
 * Compose fragment that shows the orders history. The injected view model is passed to
 * OrdersHistoryScreen as its repository, and it receives a ScreenResumed action on every resume.
 * Events that come back through handleEvent are turned into navigation. Alert dialog support is
 * set up in onCreate and bound in onViewCreated, using the injected trackingSession and a callback
 * that navigates up.
 */
package fr.rallelix.mcdplus.ui.account.orders

import android.os.Bundle
import android.view.View
import androidx.compose.runtime.Composable
import androidx.navigation.fragment.findNavController
import app.dialog2.AlertDialogHelper
import app.events.ScreenResumed
import app.events3.SerializableUiState
import app.order.history.NavigateToOrder
import app.order.history.OpenOrder
import app.order.history.OrdersHistoryErrorHandler
import app.order.history.OrdersHistoryScreen
import app.order.recap.OrderRecapText
import app.register.StatefulComposeFragment
import app.tracking.DaoProvider
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

internal class OrdersHistoryFragment : StatefulComposeFragment(
    isSingle = false,
) {
    override val viewModel: OrdersHistoryErrorHandler by viewModel()

    private val trackingSession: DaoProvider by inject()
    private val dependencies: OrderRecapText by inject()

    /**
     * Only OpenOrder is acted on, by navigating to that order with its eventId; any other event is
     * ignored here.
     */
    override fun handleEvent(event: SerializableUiState) {
        when (event) {
            is OpenOrder -> findNavController().navigate(NavigateToOrder(event.eventId))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        AlertDialogHelper.setUp(this, false)
    }

    /**
     * This runs on first display and again each time the user comes back to this screen, for
     * example after leaving an order opened from the list.
     */
    override fun onResume() {
        super.onResume()
        viewModel.actions.dispatch(ScreenResumed)
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // The callback given here leaves the screen by navigating up.
        AlertDialogHelper.bind(
            this,
            trackingSession,
        ) { findNavController().navigateUp() }
    }

    @Composable
    override fun Screen() {
        val screenState = state.value

        OrdersHistoryScreen(
            state = screenState,
            repository = viewModel,
            orderRecapText = dependencies,
            onBackClick = findNavController()::navigateUp,
        )
    }
}
