// Left out of the build (build/left-out.txt): the first commit's lines that RadioGroupListener.kt no longer holds,
// moved here unchanged, in the declarations they stood in. Why: lines of RadioGroupListener.kt edited
// so that it compiles. The commits that changed the file give the proof for each:
// 960aaef6, 60345975.
package app.fidelity.activate
import app.logging.Logger
import app.coroutines.DispatchingSuspendLambda
import logging.Logger
import app.register.phone.SelectionState
import app.text.appendClassName
import fr.rallelix.mcdplus.ui.register.phoneandbirthdate.PhoneAndBirthDateRequestFragment
/**
 * Branch 0 expects ActivateAccountFidelityFragment and any other branch expects
 * PhoneAndBirthDateRequestFragment. Any other ComposeFragment throws ClassCastException.
 */
class RadioGroupListener(private val target: ComposeFragment, private val branch: Int) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        when (this.branch) {
            else -> {
                Logger.instance.log(
                )
            }
        }
        // The other branch, whole: the registration's phone and birth date screen (PhoneAndBirthDateRequestFragment,
        // its presenter, DispatchingSuspendLambda kind 13, app.text.appendClassName) does not build, and no built
        // file creates it.
        when (this.branch) {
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
