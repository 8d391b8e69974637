package app.snackbar

import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A snackbar host whose message hides by itself (app.trusteddevices.TrustedDevicesErrorContent shows the failed
 * deletion's message in it): material3's SnackbarHost, which dismisses a message shown without an action once its
 * short duration is over.
 */
@Composable
fun AutoHideSnackbar(snackbarHostState: SnackbarHostState, modifier: Modifier = Modifier) =
    SnackbarHost(hostState = snackbarHostState, modifier = modifier)
