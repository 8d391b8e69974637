package app.messages

import androidx.annotation.StringRes
import app.base.BaseUiEvent

/**
 * A short confirmation to show the user: MainActivity shows the string [message] in a snackbar
 * above the bottom bar (MainActivityHandler type 5, for the activity's MessagesViewModel).
 */
data class ShowMessage(@StringRes val message: Int) : BaseUiEvent()
