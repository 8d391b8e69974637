// Left out of the build (build/left-out.txt): the first commit's lines that CheckedChangeAdapter.kt no longer holds,
// moved here unchanged, in the declarations they stood in. Why: branch 1 is Material's own Chip listener (it reads
// Chip.onCheckedChangeListenerInternal, private in the library: library code), branch 2 the analytics SDK's client
// mode switch (com.solraren..., left out); no built file creates either (CheckedChangeAdapter's creators: the
// activation fragment, branch 0).
package app.fidelity.activate

import com.solraren.android.analytics.internal.features.clientmode.ui.settings.components.SolrarenSwitchPreference
import com.google.android.material.chip.Chip
import kotlin.jvm.functions.Function1

/**
 * The branch fixes the target type: 0 is the activation fragment, 1 a Chip, 2 a Boolean callback,
 * and any other branch a DeliveryInfoDialogFragment.
 */
class CheckedChangeAdapter(private val target: Any, private val branch: Int) :
    CompoundButton.OnCheckedChangeListener {
    override fun onCheckedChanged(view: CompoundButton, z: Boolean) {
        when (this.branch) {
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

        }
    }
}
