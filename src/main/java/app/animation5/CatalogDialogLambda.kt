/*
 * Acts as one callable whose body is chosen by kind. Kind 0 emits a layout node in Compose: a
 * test-tagged modifier tied to a MutableState, padding and an alignment, with the callback
 * composed inside it. Any other kind handles the offer-details dialog result for a deep-link
 * fragment. The four constructor values mean different things for each kind, so each branch casts
 * them, and a mismatch throws ClassCastException.
 */
package app.animation5

import android.os.Bundle
import androidx.fragment.app.Fragment
import app.common.NetworkFragmentHelper
import app.compose.screens.ComposeUtils
import androidx.compose.runtime.Composer
import androidx.compose.runtime.MutableState
import app.compose2.StateValueReference
import app.material.AttachedAlignment2
import app.measure.DensityUtil
import androidx.navigation.NavController
import app.navigation4.ComposeLambda
import app.fetch2.PaymentUtilsKt
import app.tasks.SuspendTask
import app.ui.effects.ModifierUtils
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.materializeModifier
import app.ui2.FragmentResultUtils
import compose.layout.ComposeNodeSetters
import fr.rallelix.mcdplus.domain.offer.model.ProductOffer
import fr.rallelix.mcdplus.ui.catalog.deeplink.CatalogDeepLinkFragment
import ui.layout.BoxLayout

/**
 * For kind 0, value is a MutableState, item an AttachedAlignment2, offer PaddingValues and
 * callback a two-argument composable. Otherwise they are a Fragment, a CatalogDeepLinkFragment, a
 * ProductOffer and a NavController.
 */
class CatalogDialogLambda(val value: Any?, val item: Any?, val offer: Any?,
                          val callback: Any?,
                          val kind: Int
) : Function2<Any?, Any?, Unit> {
    override fun invoke(p1: Any?, p2: Any?) {
        when (this.kind) {
            0 -> {
                val composer = p1 as Composer
                val changed = (p2 as Number).toInt()
                // Only the low two bits of changed are tested, because the infix and binds tighter
                // than !=. For example, changed = 6 gives 6 and 3 = 2, so invalid is false, while
                // changed = 1 gives invalid true and flag 1.
                val invalid = changed and 3 != 2
                val flag = changed and 1
                val composer2 = composer as Composer
                if (composer2.shouldExecute(invalid, flag)) {
                    val clickable = DensityUtil.testTag(Modifier, "Container")
                    val property = StateValueReference(0, 7, MutableState::class.java, this.value as MutableState, "value", "getValue()Ljava/lang/Object;")
                    val composed = ModifierUtils.attach(clickable, ComposeLambda(property, this.offer as PaddingValues, AttachedAlignment.resolve(this.item as AttachedAlignment2), 16))
                    val function2 = this.callback as Function2<Any?, Any?, Unit>
                    val boxMeasurePolicy = BoxLayout.measurePolicy(Alignment.TopStart, true)
                    // Folds the 64-bit compound key into an Int so it can be compared with the
                    // composer's remembered value below.
                    val tl_hash_code_long = java.lang.Long.hashCode(composer2.compoundKeyHash)
                    val rl_current_compositionlocal_map = composer2.currentLocalMap()
                    val modifier = composer2.materializeModifier(composed)
                    val compose_set_values = ComposeNodeSetters.Constructor
                    // The node is started before any setter runs. A new node is created while
                    // inserting and the current one is reused otherwise, and the setters below
                    // apply to whichever node is current.
                    composer2.startReusableNode()
                    if (composer2.inserting) {
                        composer2.createNode(compose_set_values)
                    }
                    else {
                        composer2.useNode()
                    }
                    ComposeUtils.set(composer2, boxMeasurePolicy, ComposeNodeSetters.SetMeasurePolicy)
                    ComposeUtils.set(composer2, rl_current_compositionlocal_map, ComposeNodeSetters.SetResolvedCompositionLocals)
                    val compose_set_values2 = ComposeNodeSetters.SetCompositeKeyHash
                    // The key hash is written only on first insertion or when the remembered value
                    // differs.
                    if (composer2.inserting || composer2.rememberedValue() != tl_hash_code_long) {
                        PaymentUtilsKt.updateKeyHash(tl_hash_code_long, composer2, tl_hash_code_long, compose_set_values2)
                    }
                    ComposeUtils.set(composer2, modifier, ComposeNodeSetters.SetModifier)
                    // Runs after the setters and before endNode, so whatever the callback emits
                    // goes inside this node; 0 is its changed flags.
                    function2.invoke(composer2, 0)
                    composer2.endNode(true)
                }
                else {
                    composer2.skipToGroupEnd()
                }
                return Unit
            }
            else -> {
                val s1 = p1 as String
                val bundle = p2 as Bundle
                val deepLinkFragment = this.item as CatalogDeepLinkFragment
                // The listener is removed before the result is used, so later results under this
                // key are not delivered here until a listener is set again.
                FragmentResultUtils.clearFragmentResultListener(this.value as Fragment, "OFFER_DETAILS_DIALOG_REQUEST_KEY")
                // A bundle without this key counts as true and starts the offer task. Only an
                // explicit false goes to NetworkFragmentHelper.
                if (bundle.getBoolean("OFFER_DETAILS_DIALOG_RESULT", true)) {
                    val catalogViewModel = deepLinkFragment.catalogViewModel()
                    catalogViewModel.launch(SuspendTask(catalogViewModel, this.offer as ProductOffer, null, 24))
                }
                else {
                    NetworkFragmentHelper.handle(this.callback as NavController, deepLinkFragment.getActivity())
                }
                return Unit
            }
        }
    }
}
