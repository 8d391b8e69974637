/*
 * Builds the game center screen. GameCenterScreen collects the view model's UI state with
 * lifecycle awareness and renders it through AccountMenuContent inside a Scaffold whose top bar
 * carries the title and back action. The same view model's event flow is wrapped by
 * rememberFlowInScope and passed to OptionsScreenContent. That function observes it, turns the two
 * account menu navigation events into calls to the caller's callbacks and ignores every other
 * event.
 */
package app.account.menu

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle

import app.events2.ObserveEvents
import app.events2.UiEvent
import app.events2.rememberFlowInScope
import app.ui.components.ScreenTopBar
import com.md.mcdonalds.gomcdo.R

import kotlinx.coroutines.flow.Flow

import org.koin.compose.viewmodel.koinViewModel

@Composable
fun OptionsScreenContent(
    authRepository: Flow<UiEvent>,
    openGameCenter: () -> Unit,
    navigateToAccount: () -> Unit,
) {
    // Keyed on both callbacks, so the handler is rebuilt whenever the caller passes new lambdas
    // and ObserveEvents does not keep calling stale navigation code.
    val eventCallback = remember(openGameCenter, navigateToAccount) {
        { event: UiEvent ->
            when (event) {
                is AccountMenuEvent.NavigateToGameCenter -> openGameCenter()
                is AccountMenuEvent.NavigateToAccountHubAfterLogout -> navigateToAccount()
                else -> Unit
            }
            // Makes the lambda's result Unit explicitly, so its type is (UiEvent) -> Unit
            // whichever branch ran.
            Unit
        }
    }
    ObserveEvents(
        events = authRepository,
        onEvent = eventCallback
    )
}

@Composable
fun GameCenterScreen(
    accountMenuViewModel: AccountMenuViewModel = koinViewModel(),
    openGameCenter: () -> Unit,
    navigateToAccount: () -> Unit,
    onBack: () -> Unit,
) {
    val state = accountMenuViewModel.uiState.collectAsStateWithLifecycle()
    val events = rememberFlowInScope(flow = accountMenuViewModel.eventsFlow)

    Scaffold(
        modifier = Modifier
            .navigationBarsPadding()
            .fillMaxSize(),
        topBar = {
            // The app's top bar with its back arrow (the first commit's bar, icons and colours are a design
            // system's that the project does not hold; see GameCenterScreensLeftOut.kt).
            ScreenTopBar(
                title = stringResource(id = R.string.game_center),
                onBack = onBack,
            )
        },
        content = { paddings ->
            AccountMenuContent(modifier = Modifier.padding(paddings), state.value, accountMenuViewModel)
        }
    )

    // Called in the same composition as the Scaffold, so navigation events are observed for as
    // long as this screen is shown.
    OptionsScreenContent(
        authRepository = events,
        navigateToAccount = navigateToAccount,
        openGameCenter = openGameCenter,
    )
}
