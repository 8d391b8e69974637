/*
 * Forwards a switch toggle to the owning fragment's view model, sending the item this listener was
 * built for along with the switch's new checked state.
 */
package app.notifications2

import android.widget.CompoundButton

class NotificationSwitchListener(
    val handler: NotificationSwitchHandler,
    val item: SessionMode
) : CompoundButton.OnCheckedChangeListener {
    public override fun onCheckedChanged(button: CompoundButton, isChecked: Boolean) {
        val fragment = handler.fragment
        when (handler.kind) {
            0 -> fragment.viewModel.updateNotificationPreference(item, isChecked)
            else -> fragment.viewModel.updateNotificationPreference(item, isChecked)
        }
    }
}
