package alert

import app.events3.SerializableUiState
import app.events.CatalogRequest

/**
 * A failure the user can retry. The screen shows it as the generic error dialog (message, or the
 * generic retry text when there is none) whose Retry button runs retryAction.
 */
class ErrorAlertState(
    val message: CharSequence? = null,
    val retryAction: () -> Unit,
) : SerializableUiState(), CatalogRequest {

    /**
     * The form the Java callers use: the defaults mask they pass is not read, the message and
     * action given are kept (inferred: under Kotlin's default-argument convention their mask 3 would
     * default the action too, but every caller passes one).
     */
    constructor(message: CharSequence?, retryAction: () -> Unit, mask: Int) : this(message, retryAction)
}
