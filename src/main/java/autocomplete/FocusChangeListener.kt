package autocomplete

import android.view.View

/**
 * Written from the restaurants screen's call (its search field): runs [onFocus] when the view gains the focus and
 * [onBlur] when it loses it.
 */
class FocusChangeListener(
    private val onFocus: () -> Unit,
    private val onBlur: () -> Unit,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) onFocus() else onBlur()
    }
}
