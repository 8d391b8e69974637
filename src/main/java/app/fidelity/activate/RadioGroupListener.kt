package app.fidelity.activate

import android.widget.RadioGroup
import app.parcel2.SetFlagLambda
import app.register.ComposeFragment
import app.coroutines.DispatchingSuspendLambda
import logging.Logger
import app.register.phone.SelectionState
import app.text.appendClassName
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.home.fidelity.activate.ActivateAccountFidelityFragment
import fr.rallelix.mcdplus.ui.register.phoneandbirthdate.PhoneAndBirthDateRequestFragment

/**
 * Branch 0 expects ActivateAccountFidelityFragment and any other branch expects
 * PhoneAndBirthDateRequestFragment. Any other ComposeFragment throws ClassCastException.
 */
class RadioGroupListener(private val target: ComposeFragment, private val branch: Int) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        val intValue = i
        when (this.branch) {
            0 -> {
                val fragment = target as ActivateAccountFidelityFragment
                // Only the yes button counts as opting in. Any other id, including -1 when the
                // group is cleared, sends false.
                fragment.formState.launch(
                    SetFlagLambda(
                        fragment.formState,
                        intValue == R.id.sms_radioButton_yes,
                        null,
                        1
                    )
                )
            }

            else -> {
                val fragment2 = target as PhoneAndBirthDateRequestFragment
                val phoneAndBirthDatePresenter = fragment2.presenter
                val z = intValue == R.id.sms_radioButton_yes
                val prototypeState = phoneAndBirthDatePresenter.currentState()
                // When there is no current state the choice is dropped and only logged, never
                // thrown.
                if (prototypeState != null) {
                    phoneAndBirthDatePresenter.launch(
                        DispatchingSuspendLambda(
                            phoneAndBirthDatePresenter,
                            prototypeState,
                            z,
                            null,
                            13
                        )
                    )
                    // Returning here keeps the error log from running after a successful dispatch.
                    return
                }
                Logger.d(
                    IllegalStateException(
                        appendClassName(
                            SelectionState::class.java,
                            "Invalid state requested: "
                        )
                    )
                )
            }
        }
    }
}
