package app.ui.content

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.events2.RememberEventState
import app.events2.rememberFlowInScope
import app.loyalty.game.GameTokenPackViewModel
import kotlinx.coroutines.flow.Flow

/**
 * Route hosting the game token conversion screen.
 */
object GameTokenConversionRoute {

    /**
     * Navigates to the Game Center on events delivered by [viewState].
     */
    @Composable
    fun ConversionEffects(
        viewState: Flow<*>,
        onNavigateToGameCenter: () -> Unit
    ) {
        // Every event delivered here triggers navigation to the Game Center. The event's content
        // is not read.
        viewState.RememberEventState {
            onNavigateToGameCenter()
        }
    }

    /**
     * A route for the game token conversion UI.
     *
     * @param viewModel The view model that is used to process the game token pack conversions.
     * @param navigateBack Invoked when the navigation should go back.
     * @param navigateToGameCenter Invoked to take the user to the Game Center experience of the app.
     */
    @Composable
    fun GameTokenConversionRouteContent(
        viewModel: GameTokenPackViewModel,
        navigateBack: () -> Unit,
        navigateToGameCenter: () -> Unit
    ) {
        // collectAsStateWithLifecycle stops collecting uiState while the lifecycle is below
        // STARTED and resumes when it returns.
        val gameTokenPackViewState by viewModel.uiState.collectAsStateWithLifecycle()
        val gameChallengeConversionViewState =
            rememberFlowInScope(viewModel.spinResult)

        // With a constant key, this runs once each time the route enters composition, not on
        // recomposition. ScreenShown is sent again only if the route leaves composition and comes
        // back.
        LaunchedEffect(key1 = Unit) {
            viewModel.sendEvent(GameTokenPackScreenEvent.ScreenShown)
        }

        Scaffold(
            modifier = Modifier,
            topBar = {
                ModalRouteTopBar(
                    title = "",
                    navigationType = ModalRouteTopBarNavigationType.Back,
                    onNavigateBack = navigateBack
                )
            },
            content = { innerPadding ->
                Box(modifier = Modifier.padding(innerPadding)) {
                    GameTokenConversionScreenRouteContent(
                        viewModel = viewModel,
                        viewState = gameTokenPackViewState
                    )
                }
            },
        )
        ConversionEffects(
            viewState = gameChallengeConversionViewState,
            onNavigateToGameCenter = navigateToGameCenter
        )
    }
}
