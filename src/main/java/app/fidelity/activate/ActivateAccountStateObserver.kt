/*
 * Applies the activation screen's state and events to its views. The branch passed at construction
 * picks which stream an instance handles. Branch 0 draws a RegisterFidelityState into the form.
 * Branch 1 turns a RegisterSharedState into an ActivationFormSync launched on fragment.formState,
 * or shows the loader for Loading. Any other branch acts on one-off events by navigating. Branches
 * 0 and 1 share the visibility of the app bar, scroll view and loader: Loading hides the content
 * and branch 0 shows it again.
 */
package app.fidelity.activate

import android.view.View
import androidx.navigation.fragment.findNavController
import app.parcel2.ActivationFormSync
import app.parcel2.PhoneValidated
import app.parcel2.RegisterFidelityState
import app.register.setComposeContent
import app.compat.DeviceCompat
import app.events3.SerializableUiState as UiEvent
import app.events3.UiState
import app.coroutine6.AlreadySubscribed
import app.coroutine6.Loading
import app.coroutine6.RegisterSharedState
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.core.view.ComplianceCheckmarksView
import fr.rallelix.mcdplus.ui.home.fidelity.activate.ActivateAccountFidelityFragment

class ActivateAccountStateObserver(private val fragment: ActivateAccountFidelityFragment, private val branch: Int) :
    Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (this.branch) {
            0 -> {
                val action = obj as UiState
                if (action is RegisterFidelityState) {
                    // The button content is rebuilt from every RegisterFidelityState received, so
                    // it follows the latest action.
                    fragment.binding.activateButton.setComposeContent { ActivateButton(fragment, action) }
                    val phoneNumber = action.phoneNumber
                    fragment.binding.smsRadioGroup.check(if (action.smsOptIn) R.id.sms_radioButton_yes else R.id.sms_radioButton_no)
                    // setText moves the cursor and fires the field's TextWatchers. Writing only
                    // when the shown text differs keeps the user's typing intact and stops a
                    // watcher that pushes text back into state from cycling.
                    if (fragment.binding.phoneTextInputEditText.text.toString() != phoneNumber) {
                        fragment.binding.phoneTextInputEditText.setText(phoneNumber)
                    }
                    ComplianceCheckmarksView.applyResults(
                        fragment.binding.phoneCheckView,
                        action.phoneRules,
                        false
                    )
                    // One flag drives five views. When the number is verified, the subtitle, rule
                    // checks, phone input, SMS radio group and its title go GONE; when it is not,
                    // all five are VISIBLE.
                    val phoneNumberVerified = action.phoneNumberVerified
                    // These three lines undo what the Loading case of branch 1 hides.
                    fragment.binding.appBarLayout.visibility = View.VISIBLE
                    fragment.binding.registerNestedScrollView.visibility = View.VISIBLE
                    fragment.binding.loading.visibility = View.GONE
                    fragment.binding.subtitle.visibility =
                        if (phoneNumberVerified) View.GONE else View.VISIBLE
                    fragment.binding.phoneCheckView.visibility =
                        if (phoneNumberVerified) View.GONE else View.VISIBLE
                    fragment.binding.phoneTextInputLayout.visibility =
                        if (phoneNumberVerified) View.GONE else View.VISIBLE
                    fragment.binding.smsRadioGroup.visibility =
                        if (phoneNumberVerified) View.GONE else View.VISIBLE
                    fragment.binding.smsTitleTextView.visibility =
                        if (phoneNumberVerified) View.GONE else View.VISIBLE
                    if (phoneNumberVerified) {
                        val view = fragment.view
                        // The fragment's view is null outside its view lifecycle, so the keyboard
                        // is hidden only while a view exists.
                        if (view != null) {
                            DeviceCompat.hideSoftInput(view)
                        }
                    }
                }
            }

            1 -> {
                when (val state = obj as UiState) {
                    is RegisterSharedState -> {
                        val action1 = state
                        // For an unverified number, focus on the phone field waits until the
                        // window itself has focus.
                        if (!action1.isPhoneNumberVerified) {
                            val textInput1 = fragment.binding.phoneTextInputEditText
                            DeviceCompat.focusViewWhenWindowFocused(textInput1)
                        }
                        fragment.formState.launch(
                            ActivationFormSync(
                                fragment.formState,
                                action1.isPhoneNumberVerified,
                                action1.registrationInfos,
                                null,
                                12
                            )
                        )
                        // Returning here means a RegisterSharedState never reaches the Loading
                        // case; state types other than these two are ignored.
                        return
                    }

                    is Loading -> {
                        fragment.binding.registerNestedScrollView.visibility = View.GONE
                        fragment.binding.appBarLayout.visibility = View.GONE
                        fragment.binding.loading.visibility = View.VISIBLE
                    }
                }
            }

            else -> {
                // The two checks run separately, and an event matching neither type is ignored.
                val event = obj as UiEvent
                if (event is AlreadySubscribed) {
                    fragment.findNavController().navigateUp()
                }
                // The form's own events (branch 3): its step sent the first SMS code.
                if (event is PhoneValidated) {
                    fragment.navigateToVerifyPhone(event)
                }
            }
        }
    }
}
