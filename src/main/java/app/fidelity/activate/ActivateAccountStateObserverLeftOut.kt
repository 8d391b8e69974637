// Left out of the build (build/left-out.txt): the first commit's lines that ActivateAccountStateObserver.kt no
// longer holds, moved here unchanged, in the declarations they stood in. Why: lines of
// ActivateAccountStateObserver.kt edited so that it compiles. The commits that changed
// the file give the proof for each: afac9146, 3dfaced0.
package app.fidelity.activate
import app.base.setComposeContent
import app.events.UiEvent
import androidx.compose.runtime.internal.composableLambdaInstance
import app.coroutines.DispatchingSuspendLambda
import kotlin.jvm.functions.Function1
// The button's content in the Compose compiler's output form (now ActivateButton, in source form), and the form's
// take-over of the activation check's details through DispatchingSuspendLambda kind 12 (left out; now
// app.parcel2.ActivationFormSync, in the same call form).
class ActivateAccountStateObserver(private val fragment: ActivateAccountFidelityFragment, private val branch: Int) :
    Function1<Any?, Unit> {
    override fun invoke(obj: Any?) {
        when (this.branch) {
            0 -> {
                    fragment.binding.activateButton.setComposeContent(
                        composableLambdaInstance(-2117939659, true, ActivateAccountCallback(fragment, 0))
                    )
            }
            1 -> {
                            DispatchingSuspendLambda(
            }
        }
    }
}
