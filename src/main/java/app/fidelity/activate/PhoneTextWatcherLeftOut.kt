// Left out of the build (build/left-out.txt): the first commit's lines that PhoneTextWatcher.kt no longer holds,
// moved here unchanged, in the declarations they stood in. Why: kinds 1 (the developer settings' session replay URL:
// app.settings.DeveloperSettingsFragment, app.privacy.PreferenceKeys exist nowhere) and 2 (the delivery address
// details' field: app.tasks.TagKeyLambda exists nowhere) name classes the build does not hold, and no built file
// creates them (PhoneTextWatcher's creators: the activation fragment, kind 0; DetailsDialogLambda, kind 3, left out).
// Kind 0's suspend lambda, app.coroutine5.SuspendStateMachine kind 18, exists nowhere (its other creators call it in
// other forms): the phone number's update is PhoneNumberUpdate, in the same call form.
package app.fidelity.activate

import app.coroutine5.SuspendStateMachine
import app.privacy.PreferenceKey
import app.privacy.PreferenceKeys
import app.settings.DeveloperSettingsFragment
import app.tasks.TagKeyLambda
import fr.rallelix.mcdplus.ui.delivery.detail.DeliveryLocationDetailsFragment

class PhoneTextWatcher(private val target: Any, private val branch: Int) : TextWatcher {
    override fun afterTextChanged(editable: Editable?) {
        when (this.branch) {
            2 -> {
                val fragment = target as DeliveryLocationDetailsFragment
                // A null Editable is passed on as null, not as an empty string.
                fragment.viewModel.launch(
                    TagKeyLambda(
                        editable?.toString(),
                        fragment.viewModel,
                        null,
                        3
                    )
                )
            }

        }
    }

    override fun onTextChanged(charSequence: CharSequence?, i: Int, i2: Int, i3: Int) {
        when (this.branch) {
            0 -> {
                    fragment.formState.launch(
                        SuspendStateMachine(
                    )
            }

            1 -> {
                // Every change stores the whole current text, so the preference always matches the
                // field.
                val settingsViewModel = (target as DeveloperSettingsFragment).settingsViewModel
                (settingsViewModel.preferences as PreferenceKeys).put(
                    PreferenceKey.DEVELOPER_SESSION_REPLAY_URL,
                    charSequence.toString()
                )
            }
        }
    }
}
