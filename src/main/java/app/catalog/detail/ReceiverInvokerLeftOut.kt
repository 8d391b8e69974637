// Left out of the build (build/left-out.txt): the first commit's lines that the built ReceiverInvoker.kt no longer
// holds (96 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines of
// ReceiverInvoker.kt dropped or edited so that it compiles: they name classes, kinds or library copies that the
// build does not hold under those names. The commits that changed the file give the proof for each: 538adcd6,
// f5829acc.
// What was dropped, and the proof: app.catalog.detail.ReceiverInvoker: every kind but 21 is created nowhere, or
// only by code that nothing reaches.
package app.catalog.detail
import app.customtab.openCustomTab
/**
 * caseIndex decides the receiver type: cases 14 and 23 need n7.i0_2, case 21 a
 * DeliveryAddressesFragment, case 24 a LoyaltyViewModel2, and all others n7.t_2. A mismatched
 * receiver throws ClassCastException.
 */
class ReceiverInvoker(
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    Function0<Unit> {
    override fun invoke() {
        // Any index not listed, including any index above 28, falls into the default branch, which
        // makes the same n7.t_2 call.
        when (caseIndex) {
            0 -> {
                (this.receiver as n7.t_2).j()
                return Unit
            }
            1 -> {
                (this.receiver as n7.t_2).j()
                return Unit
            }
            2 -> {
                (this.receiver as n7.t_2).j()
                return Unit
            }
            3 -> {
                (this.receiver as n7.t_2).j()
                return Unit
            }
            4 -> {
                (this.receiver as n7.t_2).j()
                return Unit
            }
            5 -> {
                 (this.receiver as n7.t_2).j()
                return Unit
            }
            6 -> {
                 (this.receiver as n7.t_2).j()
                return Unit
            }
            7 -> {
                 (this.receiver as n7.t_2).j()
                return Unit
            }
            8 -> {
                 (this.receiver as n7.t_2).j()
                return Unit
            }
            9 -> {
                 (this.receiver as n7.t_2).j()
                return Unit
            }
            10 -> {
                 (this.receiver as n7.t_2).j()
                return Unit
            }
            11 -> {
                 (this.receiver as n7.t_2).j()
                return Unit
            }
            12 -> {
                 (this.receiver as n7.t_2).j()
                return Unit
            }
            13 -> {
                 (this.receiver as n7.t_2).j()
                return Unit
            }
            14 -> {
                 (this.receiver as n7.i0_2).j()
                return Unit
            }
            15 -> {
                 (this.receiver as n7.t_2).j()
                return Unit
            }
            16 -> {
                 (this.receiver as n7.t_2).j()
                return Unit
            }
            17 -> {
                 (this.receiver as n7.t_2).j()
                return Unit
            }
            18 -> {
                 (this.receiver as n7.t_2).j()
                return Unit
            }
            19 -> {
                 (this.receiver as n7.t_2).j()
                return Unit
            }
            20 -> {
                 (this.receiver as n7.t_2).j()
                return Unit
            }
            21 -> {
                openCustomTab(context, url)
            }
            22 -> {
                 (this.receiver as n7.t_2).j()
                return Unit
            }
            23 -> {
                 (this.receiver as n7.i0_2).j()
                return Unit
            }
            24 -> {
                 // The view model is passed as an argument, not used as the receiver of the call.
                 LoyaltyViewModel2.presentsDataState((this.receiver as LoyaltyViewModel2))
                return
            }
            25 -> {
                 (this.receiver as n7.t_2).j()
                return Unit }
            26 -> {
                 (this.receiver as n7.t_2).j()
                return Unit }
            27 -> {
                 (this.receiver as n7.t_2).j()
                return Unit }
            28 -> {
                 (this.receiver as n7.t_2).j()
                return Unit }
            else -> {
                 (this.receiver as n7.t_2).j()
                return Unit }
        }
    }
}
