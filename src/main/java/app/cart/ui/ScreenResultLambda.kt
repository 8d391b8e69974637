package app.cart.ui

import android.os.Bundle
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.verticalScroll
import androidx.compose.ui.Modifier
import androidx.fragment.app.Fragment
import app.compose.screens.ComposeUtils
import androidx.compose.runtime.Composer
import app.coroutines4.Dimensions
import app.coroutines4.ImageLoader
import app.customer.CoroutineEffect
import app.events.LaunchPreparationCancel
import app.events.LaunchPreparationValidation
import app.fetch2.PaymentUtilsKt
import app.home.actions.MarkOrderPendingAction
import ui.layout.AlignmentProvider
import ui.layout.BoxLayout
import ui.layout.ColumnLayout
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Alignment
import androidx.compose.ui.composed
import androidx.compose.ui.materializeModifier
import app.ui2.FragmentResultUtils
import app.ui2.SafeLaunch
import common.lambdas.ModifierState
import compose.layout.ComposeNodeSetters
import composables.ComposableContent
import config.ConfigValueSupplier
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.domain.order.model.OrderCard
import fr.rallelix.mcdplus.ui.catalog.offers.catalog.CatalogOffersFragment
import fr.rallelix.mcdplus.ui.home.HomeFragment
import modifiers.ModifierFactoryLambda
import offers.OfferCoroutineLambda

/**
 * Shared callback body: fragment result handlers (cases 0, 3 and default)
 * and composable layout content (cases 1 and 2), selected by [caseIndex].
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
            0 -> {
                val requestKey = arg1 as String
                val bundle = arg2 as Bundle
                // The listener is cleared before the result is read, so each request is handled
                // once.
                FragmentResultUtils.clearFragmentResultListener(first as CatalogOffersFragment, "OFFER_DETAILS_DIALOG_REQUEST_KEY")
                // A bundle without the result key counts as confirmed, because the default is
                // true.
                if (bundle.getBoolean("OFFER_DETAILS_DIALOG_RESULT", true)) {
                    val viewModel = (second as CatalogOffersFragment).viewModel
                    val productOffer = third as ProductOffer
                    viewModel.launch(OfferCoroutineLambda(viewModel, productOffer, null, 20))
                }
            }
            1 -> {
                val composer = arg1 as Composer
                // The second shouldExecute argument is false only when the low two bits are binary
                // 10, e.g. changed = 2 or 6; 0, 1 and 3 give true.
                val changed = (arg2 as Number).toInt()
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    // Column padded with Dimensions.spacing, sized to its maximum intrinsic size,
                    // then scrolled vertically with the captured ScrollState.
                    val modifier = ColumnLayout.intrinsicSize(
                        (first as Modifier).padding(vertical = Dimensions.spacing),
                        IntrinsicSize.Max
                    ).verticalScroll(second as ScrollState, true)
                    val content = third as ComposableContent
                    val measurePolicy = AlignmentProvider.columnMeasurePolicy(Arrangement.Top, Alignment.Start, composerImpl, 0)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentLocalMap()
                    val materializedModifier = composerImpl.materializeModifier(modifier)
                    val nodeFactory = ComposeNodeSetters.Constructor
                    // The node is created only while inserting; on recomposition the existing node
                    // is reused.
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    // Measure policy, locals and modifier are set after the node starts and before
                    // content runs, so children attach to this node.
                    ComposeUtils.set(composerImpl, measurePolicy, ComposeNodeSetters.SetMeasurePolicy)
                    ComposeUtils.set(composerImpl, localMap, ComposeNodeSetters.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeNodeSetters.SetCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs, avoiding repeated writes.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        PaymentUtilsKt.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeUtils.set(composerImpl, materializedModifier, ComposeNodeSetters.SetModifier)
                    content.invoke(ColumnScope.instance, composerImpl, 6)
                    // Closes the node started above; every startReusableNode needs a matching
                    // endNode.
                    composerImpl.endNode(true)
                } else {
                    // Skipping keeps the output of the previous composition for this group.
                    composerImpl.skipToGroupEnd()
                }
            }
            2 -> {
                val composer = arg1 as Composer
                val changed = (arg2 as Number).toInt()
                val composerImpl = composer as Composer
                if (composerImpl.shouldExecute((changed and 3) != 2, changed and 1)) {
                    val state = first as ModifierState
                    val factory = ModifierFactoryLambda(state, 4)
                    // The composed modifier is only materialized against this composer further
                    // down.
                    val modifier = Modifier.composed(factory = factory)
                    val content = second as ComposableContent
                    val scope = third as ImageLoader
                    val measurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, false)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentLocalMap()
                    val materializedModifier = composerImpl.materializeModifier(modifier)
                    val nodeFactory = ComposeNodeSetters.Constructor
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.set(composerImpl, measurePolicy, ComposeNodeSetters.SetMeasurePolicy)
                    ComposeUtils.set(composerImpl, localMap, ComposeNodeSetters.SetResolvedCompositionLocals)
                    val setKeyHash = ComposeNodeSetters.SetCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        PaymentUtilsKt.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeUtils.set(composerImpl, materializedModifier, ComposeNodeSetters.SetModifier)
                    // Content receives the captured ImageLoader as its scope instead of a column
                    // scope.
                    content.invoke(scope, composerImpl, 6)
                    composerImpl.endNode(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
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
                    homeViewModel.navigator.trackEvent(LaunchPreparationValidation(shippingMode))
                    val pendingViewModel = fragment.viewModel
                    // Tracking happens before the order is marked pending; the "no" branch only
                    // tracks a cancel.
                    SafeLaunch.launch(pendingViewModel, ConfigValueSupplier(23), MarkOrderPendingAction(pendingViewModel, card, null))
                } else {
                    fragment.viewModel.navigator.trackEvent(LaunchPreparationCancel())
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
