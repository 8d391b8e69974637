package app.ui3

import androidx.navigation.NavDirections
import app.di6.ActionGlobalMessageDialog

/**
 * The factory of the global message dialog's directions (`action_global_messageDialog`), as the restaurants screen
 * calls it to confirm a new favourite restaurant. Written from that call: the other files that name this factory
 * call it in another form (`create`) and stay out for other reasons.
 */
object ConfirmationDialogFactory {
    /** A confirmation with [message], an optional [title] and the two buttons' labels. */
    fun newInstance(
        message: String?,
        title: String?,
        positiveLabel: String?,
        negativeLabel: String?,
    ): NavDirections = ActionGlobalMessageDialog(title, message, positiveLabel, negativeLabel, false, false, null)
}
