package app.fidelity.activate

import android.widget.CompoundButton
import app.parcel2.SetFlagLambda
import fr.rallelix.mcdplus.ui.home.fidelity.activate.ActivateAccountFidelityFragment
import fr.rallelix.mcdplus.ui.payment.delivery.DeliveryInfoDialogFragment

/**
 * The branch fixes the target type: 0 is the activation fragment and any other branch a
 * DeliveryInfoDialogFragment (branches 1 and 2 are in the part file).
 */
class CheckedChangeAdapter(private val target: Any, private val branch: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: CompoundButton, z: Boolean) {
        when (this.branch) {
            0 -> {
                val fragment = target as ActivateAccountFidelityFragment
                // Only the new checked value is sent to formState; no other form field is read.
                fragment.formState.launch(SetFlagLambda(fragment.formState, z, null, 0))
            }

            else -> {
                (target as DeliveryInfoDialogFragment).binding.continueButton.isEnabled = z
            }
        }
    }
}
