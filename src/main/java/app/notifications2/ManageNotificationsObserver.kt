/*
 * Observes a fragment's view-model output, and kind decides how each value is read: kind 0 treats
 * it as screen state, and any other kind treats it as a one-off event. InitialState asks the view
 * model to fetch the user. Loaded binds the SMS and email switches to that user, each with its own
 * NotificationSwitchHandler. The two known events each show a short Snackbar, one for a customer
 * not found and one for updated preferences.
 */
package app.notifications2

import android.view.View
import app.events3.SerializableUiState as UiEvent
import app.events3.UiState
import com.google.android.material.snackbar.Snackbar
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.account.notifications.ManageNotificationsFragment

class ManageNotificationsObserver(
    val fragment: ManageNotificationsFragment,
    val kind: Int
) : (Any?) -> Unit {

    public override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // This cast throws ClassCastException if a kind-0 observer receives a value that
                // is not a UiState.
                val state = value as UiState
                if (state is InitialState) fragment.viewModel.fetchUser()
                else if (state is Loaded) {
                    val user = state.authenticatedUser
                    // The SMS section is hidden when the user's mobile phone is null or empty, and
                    // its switch is bound only otherwise. The email switch is bound in both cases.
                    if (user.mobilePhone.isNullOrEmpty()) fragment.binding.smsSection.visibility = View.GONE
                    else {
                        fragment.binding.smsSection.visibility = View.VISIBLE
                        fragment.binding.smsSwitch.bind(SessionMode.MANAGE_NOTIFICATION_SMS_ITEM, user, NotificationSwitchHandler(fragment, 0))
                    }

                    fragment.binding.emailSwitch.bind(SessionMode.MANAGE_NOTIFICATION_EMAIL_ITEM, user, NotificationSwitchHandler(fragment, 1))
                }
            }
            else -> {
                val event = value as UiEvent
                when (event) {
                    is AncvErrorCode -> {
                        // fragment.view is null once the fragment has no view, and in that case no
                        // message is shown.
                        val view = fragment.view
                        if (view != null) Snackbar.make(view, view.context.resources.getText(R.string.customer_not_found), Snackbar.LENGTH_SHORT).show()
                    }
                    is CoordinatesDto -> {
                        val view = fragment.view
                        if (view != null) Snackbar.make(view, view.context.resources.getText(R.string.updated_preferences), Snackbar.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
