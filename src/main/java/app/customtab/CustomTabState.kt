package app.customtab

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

class CustomTabState {
    val linkState: MutableState<CustomTabLink?> = mutableStateOf(null)

    /**
     * onOpened is stored as onBack and runs on resume after the tab.
     */
    fun open(url: String, onOpened: () -> Unit) {
        val link = CustomTabLink(url, onOpened)
        linkState.value = link
    }

    /**
     * Opens [url] through the host that holds this state, with no back callback (the exclusive reward exchange
     * screen's call form).
     */
    fun launchCustomTab(url: String) = open(url) {}
}
