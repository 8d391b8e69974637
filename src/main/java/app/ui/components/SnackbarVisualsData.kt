package app.ui.components

import androidx.compose.material3.SnackbarDuration
import androidx.compose.material3.SnackbarVisuals

/**
 * Object that represents the data to be shown in the Snackbar that is in the visual tree.
 *
 * @property message text shown in the Snackbar.
 * @property isSuccess whether the message reports a success.
 * @property actionLabel optional text of the Snackbar's action.
 * @property withDismissAction whether the Snackbar shows a dismiss action.
 * @property duration it will set the duration of the snackbar
 * */
internal data class SnackbarVisualsData(
    override val message: String,
    val isSuccess: Boolean,
    override val actionLabel: String?,
    override val withDismissAction: Boolean,
    override val duration: SnackbarDuration
) : SnackbarVisuals
