package app.ui.style

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import app.theme.LocalAppTypography

/**
 * Gives the buttons drawn in [content] the app's button label style. Which style that is is
 * inferred: the app's screens set their button labels in headline03 (the animation booking
 * screen's choice button, for one), so labels inside take it as their current text style.
 */
@Composable
fun ProvideButtonStyle(content: @Composable () -> Unit) {
    CompositionLocalProvider(LocalTextStyle provides LocalAppTypography.current.headline03) {
        content()
    }
}
