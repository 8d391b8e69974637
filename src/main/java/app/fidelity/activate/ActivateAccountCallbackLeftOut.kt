// Left out of the build (build/left-out.txt): the first commit's lines that the built ActivateAccountCallback.kt no
// longer holds, moved here unchanged, in the declarations they stood in. Why: branch 0 is the activation button in
// the Compose compiler's output form (built in source form as ActivateButton.kt); its click FragmentActionLambda
// kind 14, app.ui.NetworkResponse and app.ui.StateCollector exist nowhere. The built class keeps the other branch,
// the phone step's result listener.
package app.fidelity.activate

import androidx.compose.runtime.Composer
import app.actions.FragmentActionLambda
import app.events3.UiState
import app.ui3.FidelityPromptKt
import app.ui.NetworkResponse
import app.ui.StateCollector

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
        }
    }
}
