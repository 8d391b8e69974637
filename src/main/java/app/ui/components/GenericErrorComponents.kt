@file:JvmMultifileClass
@file:JvmName("ComponentsKt")

package app.ui.components

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R

/**
 * The generic error over a screen, in source form (LoweredComponents.kt holds the compiled body): full screen when
 * showFullScreen holds true, else as a banner.
 */
@Composable
fun showGenericError(genericErrorState: DeliveryCguParams) {
    if (genericErrorState.showFullScreen.value) {
        genericErrorScreen(genericErrorState)
    } else {
        genericErrorBanner(genericErrorState)
    }
}

/*
 * genericErrorScreen and genericErrorBanner exist nowhere: written from showGenericError, DeliveryCguParams (visible,
 * retryable, the texts and retry action that applyGenericError fills) and ResetStateAction, the dismissal each of
 * them needs (kinds 0, 1, 3 and 4 only hide the error; the others run the retry action when the error is retryable).
 */

/** The error in place of the screen's content while visible: the app's error screen, whose button retries. */
@Composable
internal fun genericErrorScreen(genericErrorState: DeliveryCguParams) {
    if (!genericErrorState.visible.value) return
    val retry = remember(genericErrorState) { ResetStateAction(genericErrorState, 2) }
    ErrorScreen(Modifier.fillMaxSize(), retry = { retry.invoke() })
}

/**
 * The error as a dialog over the screen while visible: its title (the generic title when it has none), its message
 * (the generic retry text when it has none), and Retry for a retryable error, else OK.
 */
@Composable
internal fun genericErrorBanner(genericErrorState: DeliveryCguParams) {
    if (!genericErrorState.visible.value) return
    val content = genericErrorState.content
    val dismiss = remember(genericErrorState) { ResetStateAction(genericErrorState, 0) }
    val retry = remember(genericErrorState) { ResetStateAction(genericErrorState, 2) }
    val retryable = genericErrorState.retryable.value
    AlertDialog(
        onDismissRequest = { dismiss.invoke() },
        title = { Text(content?.title?.takeIf { it.isNotEmpty() } ?: stringResource(R.string.error_generic_title)) },
        text = { Text(content?.message?.takeIf { it.isNotEmpty() } ?: stringResource(R.string.error_generic_retry)) },
        confirmButton = {
            if (retryable) {
                TextButton(onClick = { retry.invoke() }) { Text(stringResource(R.string.error_generic_buttons_retry)) }
            } else {
                TextButton(onClick = { dismiss.invoke() }) { Text(stringResource(R.string.error_generic_buttons_ok)) }
            }
        },
    )
}
