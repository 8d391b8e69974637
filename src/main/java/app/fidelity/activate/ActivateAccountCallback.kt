package app.fidelity.activate

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.ui2.FragmentResultUtils
import fr.rallelix.mcdplus.ui.home.fidelity.activate.ActivateAccountFidelityFragment
import kotlin.Pair
import kotlin.jvm.functions.Function2

/**
 * Branch 0 is a composable body that receives a Composer and its change flags. Any other branch is
 * a fragment-result listener that receives the request key and the result Bundle.
 * (Branch 0 is in ActivateAccountCallbackLeftOut.kt; the built button is ActivateButton.)
 */
class ActivateAccountCallback(private val fragment: ActivateAccountFidelityFragment, private val branch: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(obj: Any?, obj2: Any?) {
        when (this.branch) {
            else -> {
                val result = obj as String
                val bundle = obj2 as Bundle
                // The listener is removed before the key is checked, so it fires at most once
                // whatever result arrives.
                FragmentResultUtils.clearFragmentResultListener(
                    fragment,
                    "ACTIVATE_LOYALTY_VERIFY_PHONE_RESULT_KEY"
                )
                // The phone bundle's contents are not read. Receiving the key alone reports
                // activation success to the previous screen and pops this one.
                if (result == "ACTIVATE_LOYALTY_VERIFY_PHONE_RESULT_KEY") {
                    FragmentResultUtils.setFragmentResult(
                        bundleOf(Pair<String, Boolean>("ACTIVATE_LOYALTY_FIDELITY_RESULT_VALUE", true)),
                        fragment,
                        "ACTIVATE_LOYALTY_FIDELITY_RESULT_KEY"
                    )
                    fragment.findNavController().navigateUp()
                }
            }
        }
    }
}
