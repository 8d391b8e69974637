package app.common

import android.graphics.Color
import android.widget.TextView
import androidx.annotation.DrawableRes
import com.google.android.material.snackbar.Snackbar

/**
 * The look of the app's snackbars: an icon before the message, white text on the colored
 * background that the caller sets.
 */
object SnackbarHelper {
    private const val ICON_PADDING_DP = 12

    /** Puts the drawable [icon] at the start of the snackbar's message. */
    @JvmStatic
    fun setIcon(snackbar: Snackbar, @DrawableRes icon: Int) {
        val text = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        text.setCompoundDrawablesRelativeWithIntrinsicBounds(icon, 0, 0, 0)
        text.compoundDrawablePadding = (ICON_PADDING_DP * text.resources.displayMetrics.density).toInt()
    }

    /** White message and action text, the message on up to three lines. */
    @JvmStatic
    fun applyStyle(snackbar: Snackbar) {
        val text = snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)
        text.setTextColor(Color.WHITE)
        text.maxLines = 3
        snackbar.setActionTextColor(Color.WHITE)
    }
}
