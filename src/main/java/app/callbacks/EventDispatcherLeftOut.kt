// Left out of the build (build/left-out.txt): the first commit's lines that EventDispatcher.kt no longer holds (15
// lines), moved here unchanged, in the declarations they stood in. Why: lines of EventDispatcher.kt edited while it
// waits to come in (it is left out too). The commits that changed the file give the proof for each: 30edbf9f,
// 3dfaced0.
// What was dropped, and the proof: app.callbacks.EventDispatcher kind 4 is created by no project file (it was a
// creator of app.coroutines.ApiTaskLambda 13 and 16).
package app.callbacks
import app.coroutines.ApiTaskLambda
import app.coroutines4.MutexRequestRunner
import app.loyalty.offer.ProductEvent
import app.payment.state.PaymentSelection
class EventDispatcher : Function1<Any?, Any?> {
    override fun invoke(input: Any?): Any? = when (caseIndex) {
        4 -> run {
            val onEvent = first as CoroutineScope
            val navController = second as MutexRequestRunner
            val invoiceID = third as String
            val callbackFun = fourth as String
            val onClick = fifth as () -> Unit
            val recipients = input as CatalogItem
            // Only ProductEvent starts the request. All other items are ignored.
            if (recipients is ProductEvent) {
                onEvent.launch(block = ApiTaskLambda(navController, invoiceID, callbackFun, onClick, null, 13))
            }
            Unit
        }
    }
}
