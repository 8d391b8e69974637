package theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import app.ui2.AppUtils

/**
 * The app theme around [content], for Kotlin callers: app.ui2.AppUtils.ThemedBox is compiled Java that takes its
 * Composer and its content as a ComposableLambda by hand, so this hands them over. darkTheme is left to ThemedBox's
 * default (defaults bit 0), which follows the system night mode.
 */
@Composable
fun ThemedBox(content: @Composable () -> Unit) =
    AppUtils.ThemedBox(false, rememberComposableLambda(-1507420341, true, content), currentComposer, 0, 1)
