// Left out of the build (build/left-out.txt): the first commit's lines that ScreenEventAdapter.kt no longer holds
// (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of ScreenEventAdapter.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// d6590a4d.
package app.screens2
import app.ui3.navControllerOf
class ScreenEventAdapter(
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? = when (kind) {
        21 -> {
            if (isCurrentDestination(fragment)) {
                navControllerOf(fragment).navigate(
                )
            }
        }
        22 -> {
            if (isCurrentDestination(fragment)) {
                navControllerOf(fragment).navigate(directions.actionId, directions.arguments, null, event.extras)
            }
        }
        24 -> {
            if (isCurrentDestination(fragment)) {
                navControllerOf(fragment).navigate(R.id.navigate_to_fidelity, bundle, null, event.extras)
            }
        }
        25 -> {
            if (isCurrentDestination(fragment)) {
                navControllerOf(fragment).navigate(NavigateToOfferChoice(event.offerChoice))
            }
        }
        26 -> {
            if (isCurrentDestination(fragment)) {
                navControllerOf(fragment).navigate(event.directions)
            }
        }
        28 -> {
            if (result != null) {
                navigateToResult(navControllerOf(receiver), result, null)
            } else if (receiver.args.fromOrderPayment) {
                navControllerOf(receiver).popBackStack(R.id.orderPaymentSelectionFragment, true)
            } else {
            }
        }
        else -> {
            if (isCurrentDestination(receiver)) {
                navControllerOf(receiver).navigate(NavigateToCartAction(entries.toTypedArray()))
            }
        }
    }
}
