package composeui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import theme.ThemedBox

/** Sets [content] as this view's composition, inside the app theme (theme.ThemedBox). */
fun ComposeView.setThemedContent(content: @Composable () -> Unit) = setContent { ThemedBox(content) }
