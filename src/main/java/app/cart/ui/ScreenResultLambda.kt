package app.cart.ui

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.customer.CoroutineEffect
import app.events.LaunchPreparationCancel
import app.events.LaunchPreparationValidation
import app.home.actions.MarkOrderPendingAction
import app.ui2.FragmentResultUtils
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.order.model.OrderCard
import fr.rallelix.mcdplus.ui.home.HomeFragment
import utils.launchCatching

/**
 * Shared callback body: the home's fragment result handlers (case 3 and default), selected by
 * [caseIndex]. Cases 0 (catalog offers result), 1 and 2 (composable layout content), created by no
 * project file, were dropped.
 */
class ScreenResultLambda(
    val first: Any?,
    val second: Any?,
    val third: Any?,
    val caseIndex: Int,
) : (Any?, Any?) -> Unit {

    /**
     * Each case casts first, second and third to fixed types; an index that does not match its
     * captured values throws ClassCastException.
     */
    override fun invoke(arg1: Any?, arg2: Any?) {
        when (caseIndex) {
            3 -> {
                val requestKey = arg1 as String
                val bundle = arg2 as Bundle
                val card = third as OrderCard
                val fragment = second as HomeFragment
                // Cleared first so a second dialog result for this key is not delivered here.
                FragmentResultUtils.clearFragmentResultListener(first as Fragment, "YES_NO_DIALOG_REQUEST_KEY")
                // A missing result key counts as yes.
                if (bundle.getBoolean("YES_NO_DIALOG_RESULT", true)) {
                    val homeViewModel = fragment.viewModel
                    // The validation event carries the shipping mode name of the order's eat type.
                    val shippingMode = card.order.dalleBex.shippingModeName()
                    homeViewModel.tracker.track(LaunchPreparationValidation(shippingMode))
                    val pendingViewModel = fragment.viewModel
                    // Tracking happens before the order is marked pending; the "no" branch only
                    // tracks a cancel.
                    // SafeLaunch.launch(vm, ConfigValueSupplier(23), block) (exist nowhere) is the launch helper the first
                    // commit's RestaurantsViewModel calls as launchCatching(vm, DefaultErrorHandler(23), job): the view
                    // model's utils.launchCatching. Its error callback, R8 lambda kind 23 in both, has no body anywhere;
                    // inferred: failures are dropped, as HomeViewModel's own launchCatching(onError = {}) does.
                    pendingViewModel.launchCatching(onError = {}, block = MarkOrderPendingAction(pendingViewModel, card, null))
                } else {
                    fragment.viewModel.tracker.track(LaunchPreparationCancel())
                }
            }
            else -> {
                // Any other index, including negative ones, lands here and expects a HomeFragment
                // in second.
                val requestKey = arg1 as String
                val bundle = arg2 as Bundle
                // The offer dialog listener is cleared before the result is read, as in case 0.
                FragmentResultUtils.clearFragmentResultListener(first as Fragment, "OFFER_DETAILS_DIALOG_REQUEST_KEY")
                // A missing result key counts as confirmed.
                if (bundle.getBoolean("OFFER_DETAILS_DIALOG_RESULT", true)) {
                    val fragment = second as HomeFragment
                    val viewModel = fragment.viewModel
                    val productOffer = third as ProductOffer
                    viewModel.launch(CoroutineEffect(viewModel, productOffer, null, 11))
                }
            }
        }
    }
}
