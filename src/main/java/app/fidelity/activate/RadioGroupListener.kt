/*
 * Forwards a radio group's checked id into the activation form state as a boolean flag.
 */
package app.fidelity.activate

import android.widget.RadioGroup
import app.parcel2.SetFlagLambda
import app.register.ComposeFragment
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.home.fidelity.activate.ActivateAccountFidelityFragment

/**
 * Branch 0 expects ActivateAccountFidelityFragment (the other branch, PhoneAndBirthDateRequestFragment's, is in the
 * part file).
 */
class RadioGroupListener(private val target: ComposeFragment, private val branch: Int) :
    RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(radioGroup: RadioGroup, i: Int) {
        val intValue = i
        when (this.branch) {
            0 -> {
                val fragment = target as ActivateAccountFidelityFragment
                // Sends true only for the yes button. The no button and the -1 that RadioGroup
                // passes when the check is cleared both send false.
                fragment.formState.launch(
                    SetFlagLambda(
                        fragment.formState,
                        intValue == R.id.sms_radioButton_yes,
                        null,
                        1
                    )
                )
            }

        }
    }
}
