package app.fidelity.activate

import android.os.Bundle
import androidx.compose.runtime.Composer
import androidx.core.os.bundleOf
import androidx.navigation.fragment.findNavController
import app.actions.FragmentActionLambda
import app.events3.UiState
import app.ui2.FragmentResultUtils
import app.ui3.FidelityPromptKt
import app.ui.NetworkResponse
import app.ui.StateCollector
import fr.rallelix.mcdplus.ui.home.fidelity.activate.ActivateAccountFidelityFragment
import kotlin.Pair
import kotlin.jvm.functions.Function2

/**
 * Branch 0 is a composable body that receives a Composer and its change flags. Any other branch is
 * a fragment-result listener that receives the request key and the result Bundle.
 */
class ActivateAccountCallback(private val fragment: ActivateAccountFidelityFragment, private val branch: Int) :
    Function2<Any?, Any?, Unit> {
    override fun invoke(obj: Any?, obj2: Any?) {
        when (this.branch) {
            0 -> {
                val scope = obj as Composer
                val changed = obj2 as Int
                // With Compose change flags, (changed and 3) == 2 means the inputs are unchanged,
                // so the group may be skipped to its end.
                if (scope.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // An empty UiState is used until the formState flow emits.
                    val state = StateCollector.collect(
                        NetworkResponse.stateFlow(fragment.formState),
                        UiState(),
                        scope
                    ).value as UiState
                    // The activate callback is remembered until the fragment instance changes
                    val changedInstance = scope.changedInstance(fragment)
                    var onActivate = scope.rememberedValue()
                    if (changedInstance || onActivate === Composer.Empty) {
                        onActivate = FragmentActionLambda(fragment, 14)
                        scope.updateRememberedValue(onActivate)
                    }
                    FidelityPromptKt.FidelityActivateButton(state, onActivate as () -> Unit, scope, 0)
                } else {
                    scope.skipToGroupEnd()
                }
            }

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
