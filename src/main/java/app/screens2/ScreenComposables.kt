/*
 * Renders the consent screen from a ConsentViewModel and wires its one-off updates to a custom
 * tab. ViewModelScreen collects the UI state with lifecycle awareness, remembers the updates flow
 * in the composition scope and starts an action effect, then fills a full-size Scaffold.
 * DataPolicyContent hosts the custom tab and subscribes to those updates.
 */
package app.screens2

import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.compose.ComposableLambdaFactory
import app.composecontent.StateContentLambda
import app.consent4.ConsentViewModel
import app.customtab.CustomTabHost
import app.customtab.rememberCustomTabState
import app.delivery.ui2.ComposeContentLambda
import app.effects.actions.ActionEffectCoroutine
import app.events2.RememberEventState
import app.events2.rememberFlowInScope
import app.parkingspace.SwitchingLambda
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import kotlinx.coroutines.flow.Flow
import androidx.compose.foundation.layout.fillMaxSize

@Composable
internal fun DataPolicyContent(events: Flow<Any>) {
    val dataPolicyUrl = string(R.string.data_policy_url)
    val customTabState = rememberCustomTabState()
    CustomTabHost(customTabState)
    // Keyed on the tab state and URL, so the handler is rebuilt only when either changes, not on
    // every recomposition.
    events.RememberEventState(remember(customTabState, dataPolicyUrl) {
        SwitchingLambda(16, customTabState, dataPolicyUrl)
    })
}

@Composable
fun ViewModelScreen(viewModel: ConsentViewModel, navigateBack: () -> Unit) {
    val uiState = viewModel.uiState.collectAsStateWithLifecycle()
    val updatesFlow = viewModel.updates.rememberFlowInScope()
    // Keyed on Unit, so the effect starts once when the screen enters composition and is cancelled
    // when it leaves; recomposition does not restart it.
    LaunchedEffect(Unit, ActionEffectCoroutine(viewModel, null, 20))
    Scaffold(
        Modifier.fillMaxSize(),
        topBar = ComposableLambdaFactory.create(738097099,
            ComposeContentLambda(22, navigateBack)),
        content = ComposableLambdaFactory.create(-2046632736,
            StateContentLambda(17, viewModel, uiState)),
    )
    // Placed after the Scaffold in the same composable, so the custom tab host and its event
    // subscription live exactly as long as the screen is composed.
    DataPolicyContent(updatesFlow)
}
