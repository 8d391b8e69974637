/*
 * Hosts a custom-tab flow in Compose. It first renders the delivery terms content from remembered
 * params. Keyed on the given state, it then collects each non-null link from linkState and passes
 * it to a Collector, along with the context, the params holder and an open flag. On resume while
 * the flag is set, it clears the flag and runs the current link's onBack.
 */
package app.customtab

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.compose.LocalLifecycleOwner
import app.events2.OnLifecycleEvent
import app.ui.components.DeliveryCguContent
import app.ui.components.DeliveryCguParams
import kotlinx.coroutines.flow.filterNotNull

@Composable
fun CustomTabHost(customTabState: CustomTabState) {
    val cguParams = remember { mutableStateOf(DeliveryCguParams()) }
    DeliveryCguContent(cguParams.value)
    val context = LocalContext.current
    // rememberSaveable keeps this flag across configuration changes, so the resume check still
    // sees an opened tab.
    val isTabOpen = rememberSaveable { mutableStateOf(false) }
    LaunchedEffect(customTabState) {
        snapshotFlow { customTabState.linkState.value }
            .filterNotNull()
            .collect(Collector(context, cguParams, isTabOpen, 0))
    }
    val lifecycleOwner = LocalLifecycleOwner.current
    OnLifecycleEvent(lifecycleOwner) { event: Lifecycle.Event ->
        // Returning from an opened tab triggers the link's back callback
        if (event == Lifecycle.Event.ON_RESUME && isTabOpen.value) {
            isTabOpen.value = false
            customTabState.linkState.value?.onBack?.invoke()
        }
    }
}

@Composable
fun rememberCustomTabState(): CustomTabState {
    return remember { CustomTabState() }
}
