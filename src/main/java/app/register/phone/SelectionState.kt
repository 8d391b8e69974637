package app.register.phone

import android.os.Parcelable
import app.events3.UiState

abstract class SelectionState : UiState(), Parcelable {
    abstract val isButtonEnabled: Boolean

    abstract val isLoading: Boolean

    /**
     * The result is a boxed Integer, so callers must handle null.
     */
    abstract val title: Int?
}
