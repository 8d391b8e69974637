package app.snackbar

import android.view.View
import com.google.android.material.snackbar.Snackbar

/** Adapter: Material's Snackbar.make under the name its callers (PhoneVerificationFragment) use. */
object SnackbarHelper {
    fun make(view: View, text: CharSequence, duration: Int): Snackbar = Snackbar.make(view, text, duration)
}
