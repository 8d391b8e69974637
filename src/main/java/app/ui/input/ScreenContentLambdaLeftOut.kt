// Left out of the build (build/left-out.txt): the first commit's lines that ScreenContentLambda.kt no longer holds
// (18 lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenContentLambda.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 740a24fe, 966aa6e9, 1e3bd0a2, b829c219, 3dfaced0.
package app.ui.input
import phoneverification.PhoneVerificationViewModel
import app.ui3.ResourcesKt
class ScreenContentLambda(
) : Function3<Any?, Any?, Any?, Any?> {
    private fun renderAnimationBooking(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        if (composerImpl.P(changed and 1, shouldRun)) {
            val factory = o4.g_2.b
            a3.n_2.r(composerImpl, measurePolicy, o4.g_2.e)
            a3.n_2.r(composerImpl, localMap, o4.g_2.d)
            a3.n_2.k(composerImpl, keyHash, o4.g_2.f)
            a3.n_2.o(composerImpl, o4.g_2.g)
            a3.n_2.r(composerImpl, materialized, o4.g_2.c)
            if (resId == null) {
            } else {
                url = ResourcesKt.stringResource(composerImpl, resId)
            }
            val text = ResourcesKt.stringResource(composerImpl, buttonTextRes)
        } else {
        }
    }
    override fun invoke(arg1: Any?, arg2: Any?, arg3: Any?): Any? {
        when (kind) {
            6 -> {
                if (composerImpl.P(changed and 1, shouldRun)) {
                    if (orderStatus == OrderStatus.FINISHED) {
                    } else {
                        if (order.isCancelled()) {
                        } else if (order.isInError()) {
                        } else if (orderStatus != OrderStatus.EXPIRED && deliveryStatus != DeliveryStatus.EXPIRED) {
                        } else {
                        }
                    }
                } else {
                }
            }
            7 -> {
                if (composerImpl.P(changed and 1, shouldRun)) {
                    val factory = o4.g_2.b
                    val setMeasurePolicy = o4.g_2.e
                    val setLocalMap = o4.g_2.d
                    val setKeyHash = o4.g_2.f
                    val applyCoalesced = o4.g_2.g
                    val setModifier = o4.g_2.c
                } else {
                }
            }
        }
    }
}
