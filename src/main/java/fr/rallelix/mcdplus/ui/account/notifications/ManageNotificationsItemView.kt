/*
 * Holds one notification toggle row. bind sets the description from the session mode and sets the
 * switch from the user's SMS or email consent; any other mode disables the switch. The checked
 * listener is cleared before the switch changes, so the programmatic update never reaches the
 * callback, and is then replaced with a NotificationSwitchListener for that mode.
 */
package fr.rallelix.mcdplus.ui.account.notifications

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import fr.rallelix.mcdplus.databinding.ViewItemManageNotificationsFlagBinding
import notificationsettings.NotificationFlagCallback
import app.notifications2.NotificationSwitchListener
import app.notifications2.SessionMode
import themes.ThemeOverlayHelper
import user.AuthenticatedUser
import user.ConsentChannel
import app.ui.WrappedDelegate

class ManageNotificationsItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(ThemeOverlayHelper.wrap(context, attrs, 0, 0), attrs, 0, 0) {

    private val binding by WrappedDelegate(ViewItemManageNotificationsFlagBinding::class.java, this)

    fun bind(session: SessionMode, user: AuthenticatedUser, mapper: NotificationFlagCallback) {
        binding.descriptionTextView.text = context.resources.getString(session.descriptionResId)

        binding.flagSwitch.setOnCheckedChangeListener(null)
        // Enabled first so that a disable from an earlier bind of another mode does not stay on
        // this view.
        binding.flagSwitch.isEnabled = true
        when (session) {
            SessionMode.SMS -> binding.flagSwitch.isChecked = user.hasConsent(ConsentChannel.SMS)
            SessionMode.EMAIL -> binding.flagSwitch.isChecked = user.hasConsent(ConsentChannel.EMAIL)
            else -> binding.flagSwitch.isEnabled = false
        }

        binding.flagSwitch.setOnCheckedChangeListener(
            NotificationSwitchListener(mapper, session)
        )
    }
}
