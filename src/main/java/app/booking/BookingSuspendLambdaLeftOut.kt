// Left out of the build (build/left-out.txt): the first commit's lines that BookingSuspendLambda.kt no longer holds
// (5 lines), moved here unchanged, in the declarations they stood in. Why: lines of BookingSuspendLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// ff8f49c6, 79b18be4, 54d25c12, 3dfaced0.
package app.booking
import bookingdetails.AnimationBookingDetailsViewModel
import cartbanner.CartBannerViewModel
import kotlin.coroutines.jvm.internal.SuspendLambda
import loyalty.LoyaltyViewModel
internal class BookingSuspendLambda(
) : SuspendLambda(3, continuation), Function3<Any?, Any?, Any?, Any?> {
    override fun invokeSuspend(result: Result<Any?>): Any? {
        when (caseIndex) {
            4 -> {
                when (label) {
                    0 -> {
                        val viewModel = arg1 as LoyaltyViewModel
                    }
                }
            }
        }
    }
}
