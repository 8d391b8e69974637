/*
 * Compose helpers for the e-mail confirmation step. One renders the hint text with the address
 * inserted as a styled span. The other builds a full-screen Scaffold whose top bar, snackbar host
 * and content come from the passed callbacks and event flow.
 */
package app.account

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.richtext.SpanStyledText
import app.richtext.styledTexts
import app.theme.AppTypography
import com.md.mcdonalds.gomcdo.R
import events.EventFlow

/**
 * The address is passed as the only styled span to fill the string resource.
 */
@Composable
fun showRegisterConfirmHint(email: String) {
    // The e-mail address is shown in the body style with a stronger weight
    styledTexts(
        R.string.register_confirm_hint_details,
        listOf(
            SpanStyledText(
                email,
                AppTypography.current.body.copy(fontWeight = FontWeight.Bold).toSpanStyle()
            )
        ),
        style = AppTypography.current.body,
    )
}

/**
 * Navigation and resend callbacks are only forwarded to the top bar and content, and this function
 * keeps no state of its own.
 */
@Composable
fun showEmailConfirmation(
    email: String,
    events: EventFlow<*>,
    navigateBack: () -> Unit,
    navigateToLogin: () -> Unit,
    resendEmail: () -> Unit,
) {
    // paddingValues holds the space taken by the top bar, so the content is laid out below it
    // instead of under it.
    Scaffold(
        modifier = Modifier.fillMaxSize(),
        topBar = { EmailConfirmationTopBar(navigateBack) },
        snackbarHost = { EventSnackbarHost(events) },
    ) { paddingValues ->
        EmailConfirmationContent(email, paddingValues, navigateToLogin, resendEmail)
    }
}

val SpacingDp = 94.dp
