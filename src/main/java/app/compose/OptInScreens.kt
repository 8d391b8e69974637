/*
 * Wires the geofencing opt-in screen. optInScreen reads state and one-shot events from the view
 * model, routes the events through choiceList to navigation callbacks, and passes the state and
 * view-model actions to optInContent. optInContent builds a Scaffold with parkingInstructions as
 * the top bar and a kind-0 OptInComposable as the body, drawn with the Scaffold's inner padding.
 * The enabled flag feeds both the title and the opt-in body.
 */
package app.compose

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.LocalLifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.ui.components.ColoredTopBar
import app.event.CatalogItem
import app.lifecycle.LifecycleCallback
import app.order.components.AlternativePodEvents
import app.order.components.ViewModelEffects
import app.order.geofencing.GeofencingOptInState
import app.order.geofencing.GeofencingOptInViewModel
import app.theme.SizeTokens
import app.ui.effects.CollectEvents
import app.ui.effects.LifecycleEffect
import app.ui.effects.rememberEventFlow
import com.md.mcdonalds.gomcdo.R
import dj0.e1_2
import ui.layout.c_2

object OptInScreens {

    @JvmStatic
    @Composable
    fun choiceList(
        state: e1_2<CatalogItem>,
        onChoice: (Any?) -> Unit,
        onBack: (Any?, Any?) -> Unit,
    ) {
        // Both callbacks are remember keys, so a new router is built only when either one changes.
        // Kind 0 selects the permission and notification mapping.
        val handler = remember(onChoice, onBack) { EventRouter(onChoice, onBack, 0) }
        CollectEvents(state, handler)
    }

    @JvmStatic
    @Composable
    fun optInContent(
        state: GeofencingOptInState,
        enabled: Boolean,
        index: Int,
        modifier: () -> Unit,
        composable: () -> Unit,
        content: () -> Unit,
    ) {
        // The parameter names differ from their roles here: modifier is the top bar's back action,
        // composable becomes the body's onClick, and content becomes its second action.
        Scaffold(
            modifier = c_2.A(Modifier.fillMaxSize()),
            topBar = { parkingInstructions(index, modifier, enabled) },
        ) { paddingValues ->
            OptInComposable(state, enabled, composable, content).Content(paddingValues)
        }
    }

    @JvmStatic
    @Composable
    fun optInScreen(
        geofencingOptInViewModel: GeofencingOptInViewModel,
        enabled: Boolean,
        index: Int,
        navigateToOrderDestination: (Any?, Any?) -> Unit,
        navigateBack: () -> Unit,
        goToPermissionRequest: (Any?) -> Unit,
    ) {
        val owner = LocalLifecycleOwner.current
        // Collection is tied to the lifecycle, so state updates pause while the owner is below
        // STARTED.
        val value = geofencingOptInViewModel.uiState.collectAsStateWithLifecycle()
        val events = rememberEventFlow(geofencingOptInViewModel.events)
        ViewModelEffects(geofencingOptInViewModel)
        LifecycleEffect(owner, remember(geofencingOptInViewModel) { LifecycleCallback(geofencingOptInViewModel, 9) })
        AlternativePodEvents(events, geofencingOptInViewModel::confirmAlternativePod)
        // Permission requests go to goToPermissionRequest, and notification changes or denials go
        // to navigateToOrderDestination with a true or false flag.
        choiceList(events, goToPermissionRequest, navigateToOrderDestination)
        // onContinueClicked becomes the body's onClick and onSkipClicked its second action, while
        // navigateBack drives the top bar.
        optInContent(
            value.value,
            enabled,
            index,
            navigateBack,
            geofencingOptInViewModel::onContinueClicked,
            geofencingOptInViewModel::onSkipClicked,
        )
    }

    @JvmStatic
    @Composable
    fun parkingInstructions(
        index: Int,
        end: () -> Unit,
        enabled: Boolean,
    ) {
        // The enabled flag picks between the parking and walker title strings.
        val number = if (enabled) R.string.collect_to_click_and_ready_parking else R.string.collect_to_click_and_ready_walker
        // The end lambda is passed to the top bar as its last argument.
        ColoredTopBar(stringResource(number), SizeTokens.ELEVATION_DEFAULT, index, end)
    }
}
