package updaterequired

import android.content.Context
import androidx.lifecycle.SavedStateHandle
import app.base.BaseUiEvent
import app.concurrency.ErrorHandlingViewModel
import app.events3.UiState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The forced update screen's view model (UpdateRequiredFragment). Written from its one caller: the class exists
 * nowhere. Its effect opens the app's page in the store; its error handling is the default one.
 */
class UpdateRequiredViewModel(handle: SavedStateHandle, private val context: Context) : ErrorHandlingViewModel(handle) {

    sealed class UpdateRequiredEffect : BaseUiEvent() {
        /** Opens [url], the app's page in the store. */
        data class OpenStore(val url: String) : UpdateRequiredEffect()
    }

    /**
     * Whether the screen shows its external link. Inferred: the link is a view that the screen's binding does not
     * hold (DialogUpdateRequiredBinding), so it is never shown and the screen is tracked as shown on each start.
     */
    val externalUrlVisibility: StateFlow<Boolean> = MutableStateFlow(false)

    /** The store button: the app's store page, by its package name (inferred; the first commit names no URL). */
    fun openStore() {
        sendEvent(UpdateRequiredEffect.OpenStore("market://details?id=" + context.packageName))
    }

    override suspend fun onError(throwable: Exception, stage: UiState): Boolean = false
}
