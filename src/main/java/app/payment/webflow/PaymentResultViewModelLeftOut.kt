// Left out of the build (build/left-out.txt): the first commit's lines that PaymentResultViewModel.kt no longer
// holds (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of PaymentResultViewModel.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 9eea00af.
package app.payment.webflow
import app.coroutines.DispatchHolder
import base.ChallengeSink
import app.coroutines4.MultiStateSuspendLambda
import app.flow.SuspendWorker
class PaymentResultViewModel(intent: Intent) : ChallengeSink(0) {
    init {
        execute(SuspendWorker(intent, this, null, 2))
        // paypal45: the built file's form, left out (app.flow.SuspendWorker is left out)
        launch(SuspendWorker(intent, this, null, 2))
    }
    companion object {
        fun publishResult(responseCode: String) {
            CoroutineLauncher.launch(DispatchHolder.scope, null, null,
                ), 3)
            // paypal45: the built file's form, left out (app.coroutines4.MultiStateSuspendLambda is left out)
            CoroutineLauncher.launch(GlobalScope, null, null,
                MultiStateSuspendLambda(
                    ), null, 7
                ), 3)
        }
    }
}
