package app.ui.components

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

/**
 * The state of the generic error shown over a screen (the delivery terms sheet, the card
 * registration and loyalty screens): whether it shows, whether it shows full screen or as a banner
 * (showGenericError), whether its retry action may run on dismissal (ResetStateAction), and the
 * texts and retry action it shows (applyGenericError fills them).
 */
class DeliveryCguParams {
    @JvmField
    val showFullScreen: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val visible: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    val retryable: MutableState<Boolean> = mutableStateOf(false)

    @JvmField
    var content: GenericErrorContent? = null

    /** Hides the error and forgets its texts and retry action. */
    fun clear() {
        visible.value = false
        retryable.value = false
        content = null
    }
}
