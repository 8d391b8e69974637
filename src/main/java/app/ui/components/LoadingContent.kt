package app.ui.components

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier

/**
 * A screen's loading state: one progress indicator centred in the space it is given.
 *
 * Its callers show it alone while their screen's data loads (the payment recap, the delivery addresses list, the
 * account sections); the one caller that passes a modifier gives it the screen's full size and the scaffold padding.
 * The look is inferred: the first commit holds only these calls, no body, so this is the plainest form of it.
 */
@Composable
fun LoadingContent(modifier: Modifier = Modifier) {
    Box(modifier = modifier.fillMaxSize(), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}
