/*
 * Derives a MIME type from a URL's file extension and puts a Compose host controller into a
 * composition local so nested content can reach it. The controller is disposed when it leaves the
 * composition. It also maps reward fulfillment types to fixed labels.
 */
package app.ui2

import android.webkit.MimeTypeMap
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

internal fun guessMimeType(url: String): String? {
    if (url.isBlank()) return null
    // Drops the fragment and query first, so "a/photo.JPG?size=2" becomes "a/photo.JPG", then
    // "JPG", which is looked up as "jpg"; a last segment without a dot gives a blank extension and
    // returns null.
    val cleaned = url.substringBeforeLast('#').substringBefore('?')
    val candidate = cleaned.substringAfterLast('/').substringAfterLast('.', "")
    if (candidate.isBlank()) return null

    return ASSET_EXTENSION_MIME_TYPES[candidate.lowercase()]
        ?: MimeTypeMap.getSingleton().getMimeTypeFromExtension(candidate.lowercase())
}

@Composable
internal fun ContentHost(
    modifier: Modifier,
    localController: ProvidableCompositionLocal<ContentHostController>,
    content: @Composable () -> Unit
) {
    val hostState = remember { mutableStateOf<Any?>(null) }
    val host = rememberHostController {}
    CompositionLocalProvider(localController provides host) {
        HostLayout(modifier, hostState, content, host)
    }
}

@Composable
internal fun rememberHostController(content: @Composable () -> Unit) : ContentHostController
{
    // A new content lambda makes a new controller, and the DisposableEffect keyed on it disposes
    // the old one.
    val container = remember(content) { ContentHostController(content) }
    DisposableEffect(container) {
        onDispose { container.dispose() }
    }
    return container
}

fun McDORewardFulfillmentType.fulfillmentTypeLabel(): String = when (this) {
    McDORewardFulfillmentType.PHYSICAL -> "PHYSICAL"
    McDORewardFulfillmentType.DEMAT -> "DEMAT"
}
