package web

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalContext
import timber.log.Timber

/**
 * Opens web pages from a screen's event handler (UserInfoScreen's AccountFaqSection: the account FAQ). Written from
 * that caller, which remembers one launcher, runs its effect and hands it to the event handler: no class held it.
 * A page asked for outside composition is opened by [UrlLauncherEffect] with the system's viewer.
 */
class UrlLauncher(private val pending: MutableState<String?>) {

    /** Asks for [url] to be opened. */
    fun launch(url: String) {
        pending.value = url
    }

    internal fun take(): String? = pending.value.also { pending.value = null }

    internal val requested: String? get() = pending.value
}

@Composable
fun rememberUrlLauncher(): UrlLauncher = remember { UrlLauncher(mutableStateOf(null)) }

/** Opens each page [launcher] is asked for (an app that views it; none found is logged). */
@Composable
fun UrlLauncherEffect(launcher: UrlLauncher) {
    val context = LocalContext.current
    val url = launcher.requested
    LaunchedEffect(url) {
        val page = launcher.take() ?: return@LaunchedEffect
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(page)))
        } catch (e: ActivityNotFoundException) {
            Timber.e(e)
        }
    }
}
