package app.fidelity.activate

import android.widget.CompoundButton
import app.parcel2.SetFlagLambda
import com.solraren.android.analytics.internal.features.clientmode.ui.settings.components.SolrarenSwitchPreference
import com.google.android.material.chip.Chip
import fr.rallelix.mcdplus.ui.home.fidelity.activate.ActivateAccountFidelityFragment
import fr.rallelix.mcdplus.ui.payment.delivery.DeliveryInfoDialogFragment
import kotlin.jvm.functions.Function1

/**
 * The branch fixes the target type: 0 is the activation fragment, 1 a Chip, 2 a Boolean callback,
 * and any other branch a DeliveryInfoDialogFragment.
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

            1 -> {
                val onCheckedChangeListener = (target as Chip).onCheckedChangeListenerInternal
                // When the chip has no internal listener, nothing happens.
                onCheckedChangeListener?.onCheckedChanged(view, z)
            }

            2 -> {
                val onCheckedChangeListener = target as Function1<Boolean, *>
                val value = SolrarenSwitchPreference.e
                // Only changes made by the user are forwarded
                if (view.isPressed) {
                    onCheckedChangeListener.invoke(z)
                }
            }

            else -> {
                (target as DeliveryInfoDialogFragment).binding.continueButton.isEnabled = z
            }
        }
    }
}
