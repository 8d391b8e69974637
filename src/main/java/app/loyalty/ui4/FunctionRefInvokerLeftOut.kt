// Left out of the build (build/left-out.txt): the first commit's lines that FunctionRefInvoker.kt no longer holds
// (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of FunctionRefInvoker.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 252a5e6f, 3dfaced0.
package app.loyalty.ui4
import app.animation.booking.AnimationBookingDetailsViewModel
import app.payment.webflow.PaymentViewModel
class FunctionRefInvoker(
) : FunctionReferenceImpl(arity, flags, javaClass, boundReceiver, name, signature),
    Function0<Any?> {
    override fun invoke(): Any? {
        when (kind) {
            K_NAVIGATE_TO_EAT_TYPE_SCREEN -> {
                DalleBexNavigation.navigate(receiver as androidx.fragment.app.j0)
            }
        }
    }
}
