package tutorial

import app.events3.SerializableUiState
import app.events3.UiState

/** The tutorial's close button was pressed: TutorialShippingFragment closes the tutorial with its result. */
object TutorialCloseEvent : SerializableUiState()

/** Back on the tutorial's first screen: TutorialShippingFragment ends the tutorial as on close. */
object TutorialBackEvent : SerializableUiState()

/**
 * What TutorialViewModel sends when back is pressed on its first screen. Inferred: the fragment ends the tutorial
 * on [TutorialBackEvent] and on no other event of its own, so this is that event under the view model's name.
 */
val AncvErrorCode: SerializableUiState get() = TutorialBackEvent

/**
 * The tutorial's state: [retriesLeft] is the index of the screen shown (the view model starts it at the screen
 * index of the navigation, and back steps it down to 0). The two flags are passed as (true, false) by the one
 * caller; nothing reads them.
 */
data class RetryState(
    val retriesLeft: Int,
    val isShown: Boolean,
    val isLoading: Boolean,
) : UiState()
