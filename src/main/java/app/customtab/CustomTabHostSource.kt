package app.customtab

import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.platform.LocalContext
import kotlinx.coroutines.flow.filterNotNull

/**
 * The custom tab host in the call form of the exclusive reward exchange screen (`CustomTabHost(state = …)`,
 * `rememberCustomTabState()`, `state.launchCustomTab(url)`, a member of CustomTabState). The first commit's host (CustomTabKt.kt, left out: its
 * DeliveryCguContent and R8 Collector exist nowhere) opens each link set on the state; this one does the same
 * through [CustomTabLauncher.openUrl], the link's back callback aside (none of this screen's links sets one).
 * When CustomTabKt.kt comes in, its host replaces this file.
 */
@Composable
fun CustomTabHost(state: CustomTabState) {
    val context = LocalContext.current
    LaunchedEffect(state) {
        snapshotFlow { state.linkState.value }
            .filterNotNull()
            .collect { link ->
                CustomTabLauncher.openUrl(context, link.url)
                // Cleared, so that the same link set again opens again.
                state.linkState.value = null
            }
    }
}

@Composable
fun rememberCustomTabState(): CustomTabState = remember { CustomTabState() }
