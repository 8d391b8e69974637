/*
 * Handles the keyboard's Go action on a text field by passing the field's current text to the
 * activity's F method and consuming the event.
 */
package app.developer

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import android.widget.TextView.OnEditorActionListener
import com.solraren.android.analytics.internal.features.clientmode.ui.developer.DeveloperActivationActivity

class DeveloperActivationListener(
    private val activity: DeveloperActivationActivity,
) : OnEditorActionListener {
    override fun onEditorAction(
        v: TextView,
        actionId: Int,
        event: KeyEvent?,
    ): Boolean {
        // Any other action returns false, so the text view keeps its default handling.
        return if (actionId == EditorInfo.IME_ACTION_GO) {
            activity.F(v.text.toString())
            true
        } else {
            false
        }
    }
}
