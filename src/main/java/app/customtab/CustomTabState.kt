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
}
