package app.coroutines4

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// app.coroutines4 holds the shrinker's copy of Compose Material 3 under other names (with a few R8-merged app
// classes). A copy whose work is plainly the library's is reached here under the copy's name.

/**
 * Material 3's Scaffold under the copy's name, as the account deletion screen calls it (modifier, top bar, content
 * given the inner padding); the other slots keep the library's defaults.
 */
@Composable
fun Scaffold(
    modifier: Modifier = Modifier,
    topBar: @Composable () -> Unit = {},
    bottomBar: @Composable () -> Unit = {},
    snackbarHost: @Composable () -> Unit = {},
    content: @Composable (PaddingValues) -> Unit,
) = androidx.compose.material3.Scaffold(
    modifier = modifier,
    topBar = topBar,
    bottomBar = bottomBar,
    snackbarHost = snackbarHost,
    content = content,
)
