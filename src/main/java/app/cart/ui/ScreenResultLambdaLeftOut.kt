// Left out of the build (build/left-out.txt): the first commit's lines that the built ScreenResultLambda.kt no
// longer holds (114 lines), moved here unchanged, in the declarations they stood in. Why: kinds, members and lines
// of ScreenResultLambda.kt dropped or edited so that it compiles: they name classes, kinds or library copies that
// the build does not hold under those names. The commits that changed the file give the proof for each: b10d33c9,
// aebd915f, eed43f79, 9f23ce52, 1e3bd0a2, 7ce3987b, b274a303, cea61e95, b298e5b5.
// What was dropped, and the proof: app.cart.ui.ScreenResultLambda kinds 0-2 are created by no project file and
// their names sit in left-out files.
package app.cart.ui
import androidx.compose.foundation.ScrollState
import app.compose.screens.Composer2
import app.compose.screens.ComposerImpl
import app.coroutines4.Dimensions
import app.coroutines4.ImageLoader
import app.fetch2.PaymentUtilsKt
import ui.layout.AlignmentProvider
import ui.layout.Arrangement
import ui.layout.BoxLayout
import ui.layout.ColumnLayout
import ui.layout.ColumnScope
import app.ui.modifier.Alignment
import app.ui.modifier.ComposedModifier
import app.ui2.SafeLaunch
import common.lambdas.ModifierState
import composables.ComposableContent
import config.ConfigValueSupplier
import fr.rallelix.mcdplus.ui.catalog.offers.catalog.CatalogOffersFragment
import modifiers.ModifierFactoryLambda
import offers.OfferCoroutineLambda
/**
 * Shared callback body: fragment result handlers (cases 0, 3 and default)
 * and composable layout content (cases 1 and 2), selected by [caseIndex].
 */
class ScreenResultLambda(
) : (Any?, Any?) -> Unit {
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
                val composer = arg1 as Composer2
                // The second shouldExecute argument is false only when the low two bits are binary
                // 10, e.g. changed = 2 or 6; 0, 1 and 3 give true.
                val changed = (arg2 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    // Column padded with Dimensions.spacing, sized to its maximum intrinsic size,
                    // then scrolled vertically with the captured ScrollState.
                    val modifier = ColumnLayout.intrinsicSize(
                        ColumnLayout.padding(first as Modifier, 0.0f, Dimensions.spacing, 1),
                        IntrinsicSize.Max
                    ).verticalScroll(second as ScrollState, true)
                    val content = third as ComposableContent
                    val measurePolicy = AlignmentProvider.columnMeasurePolicy(Arrangement.top, Alignment.start, composerImpl, 0)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentLocalMap()
                    val materializedModifier = ComposedModifier.materialize(composerImpl, modifier)
                    val nodeFactory = ComposeNodeSetters.nodeFactory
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
                    ComposeUtils.set(composerImpl, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
                    ComposeUtils.set(composerImpl, localMap, ComposeNodeSetters.setLocalMap)
                    val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    // The key hash is written only when inserting or when the remembered value
                    // differs, avoiding repeated writes.
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        PaymentUtilsKt.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeUtils.set(composerImpl, materializedModifier, ComposeNodeSetters.setModifier)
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
                val composer = arg1 as Composer2
                val changed = (arg2 as Number).toInt()
                val composerImpl = composer as ComposerImpl
                if (composerImpl.shouldExecute(changed and 1, (changed and 3) != 2)) {
                    val state = first as ModifierState
                    val factory = ModifierFactoryLambda(state, 4)
                    // The composed modifier is only materialized against this composer further
                    // down.
                    val modifier = ComposedModifier.composed(Modifier, factory)
                    val content = second as ComposableContent
                    val scope = third as ImageLoader
                    val measurePolicy = BoxLayout.measurePolicy(Alignment.topStart, false)
                    val keyHash = composerImpl.compoundKeyHash.hashCode()
                    val localMap = composerImpl.currentLocalMap()
                    val materializedModifier = ComposedModifier.materialize(composerImpl, modifier)
                    val nodeFactory = ComposeNodeSetters.nodeFactory
                    composerImpl.startReusableNode()
                    if (composerImpl.inserting) {
                        composerImpl.createNode(nodeFactory)
                    } else {
                        composerImpl.useNode()
                    }
                    ComposeUtils.set(composerImpl, measurePolicy, ComposeNodeSetters.setMeasurePolicy)
                    ComposeUtils.set(composerImpl, localMap, ComposeNodeSetters.setLocalMap)
                    val setKeyHash = ComposeNodeSetters.setCompositeKeyHash
                    if (composerImpl.inserting || composerImpl.rememberedValue() != keyHash) {
                        PaymentUtilsKt.applyKeyHash(keyHash, composerImpl, keyHash, setKeyHash)
                    }
                    ComposeUtils.set(composerImpl, materializedModifier, ComposeNodeSetters.setModifier)
                    // Content receives the captured ImageLoader as its scope instead of a column
                    // scope.
                    content.invoke(scope, composerImpl, 6)
                    composerImpl.endNode(true)
                } else {
                    composerImpl.skipToGroupEnd()
                }
            }
            3 -> {
                if (bundle.getBoolean("YES_NO_DIALOG_RESULT", true)) {
                    homeViewModel.navigator.trackEvent(LaunchPreparationValidation(shippingMode))
                    SafeLaunch.launch(pendingViewModel, ConfigValueSupplier(23), MarkOrderPendingAction(pendingViewModel, card, null))
                } else {
                    fragment.viewModel.navigator.trackEvent(LaunchPreparationCancel())
                }
            }
        }
    }
}
