/*
 * Builds the loyalty settings screen, which is a Scaffold with a close bar and view-model content.
 * The view model's state flow is collected as events. LoyaltyTutorialScreen feeds those events
 * through a SwitchHandler that either opens a custom tab or calls a navigation callback. The
 * configuration load is requested once when the screen enters composition.
 */
package app.ui3

import android.hardware.camera2.CameraCharacteristics
import android.os.Build
import androidx.camera.camera2.internal.compat.CameraAccessExceptionCompat
import androidx.camera.core.CameraUnavailableException
import androidx.camera.core.InitializationException
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.loyalty.settings.LoyaltySettingsViewModel
import kotlinx.coroutines.flow.Flow
import app.customtab.rememberCustomTabState
import app.events2.ObserveEvents
import effects.rememberFlowInScope

/**
 * Draws nothing except the CustomTabHost and exists to route events to navigation or to the tab.
 */
@Composable
fun LoyaltyTutorialScreen(
    events: Flow<LoyaltySettingsViewModel.Event?>,
    navigateToCgu: (String) -> Unit,
    navigateToLoyaltyDeletion: () -> Unit,
) {
    val tabState = rememberCustomTabState()

    CustomTabHost(tabState = tabState)

    // The loyalty tutorial URL is read from resources here and handed to SwitchHandler together
    // with both callbacks.
    val cguLink = stringResource(R.string.loyalty_tutorial_url)
    // Keying remember on all four inputs rebuilds the handler when any of them changes, so it
    // never calls a stale callback or tab state.
    val onEvent =
        remember(navigateToCgu, navigateToLoyaltyDeletion, tabState, cguLink) {
            SwitchHandler(navigateToCgu, navigateToLoyaltyDeletion, tabState, cguLink)
        }
    ObserveEvents(events, onEvent)
}

/**
 * Passes content straight into a LazyColumn, so callers add items through LazyListScope.
 */
@Composable
fun LoyaltyList(modifier: Modifier, content: LazyListScope.() -> Unit) {
    LazyColumn(modifier) {
        content()
    }
}

@Composable
fun LoyaltySettingsScreen(
    viewModel: LoyaltySettingsViewModel,
    navigateBack: () -> Unit,
    navigateToCgu: (String) -> Unit,
    navigateToLoyaltyDeletion: () -> Unit,
) {
    // Events are taken from viewModel.state and remembered in a scope, so recomposition does not
    // restart the collection.
    val events = viewModel.state.rememberFlowInScope()

    Scaffold(
        topBar = {
            closeButtonBar(navigateBack = navigateBack)
        },
        content = { paddingValues ->
            LoyaltySettingsContent(viewModel, paddingValues)
        },
    )
    // This sits outside the Scaffold because it only observes events and renders no layout of its
    // own.
    LoyaltyTutorialScreen(events, navigateToCgu, navigateToLoyaltyDeletion)
    // A Unit key runs this once per entry into composition, so LoadConfiguration is sent again
    // only if the screen leaves and returns.
    LaunchedEffect(Unit) {
        viewModel.send(LoyaltySettingsViewModel.Action.LoadConfiguration)
    }
}
