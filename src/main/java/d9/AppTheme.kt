package d9

import androidx.compose.runtime.Composable
import theme.ThemedBox

/** The app theme around [content], under the name the compose views here call it by (theme.ThemedBox). */
@Composable
fun AppTheme(content: @Composable () -> Unit) = ThemedBox(content)
