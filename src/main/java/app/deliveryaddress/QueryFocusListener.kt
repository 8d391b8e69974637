package app.deliveryaddress

import android.view.View

/**
 * The address search field's focus listener: [onFocusLost] gets the field when it loses focus,
 * [onFocusGained] runs when it gains focus. Written from its one creator,
 * DeliveryLocationSelectionFragment, which passes its keyboard handler and a no-op; which callback
 * goes with which focus change is inferred from those two.
 */
class QueryFocusListener(
    private val onFocusLost: (View) -> Unit,
    private val onFocusGained: () -> Any?,
) : View.OnFocusChangeListener {
    override fun onFocusChange(view: View, hasFocus: Boolean) {
        if (hasFocus) onFocusGained() else onFocusLost(view)
    }
}
