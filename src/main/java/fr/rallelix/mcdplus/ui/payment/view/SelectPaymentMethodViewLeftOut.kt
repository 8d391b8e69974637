// Left out of the build (build/left-out.txt): the first commit's lines that SelectPaymentMethodView.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// SelectPaymentMethodView.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: e6b4e2c2.
package fr.rallelix.mcdplus.ui.payment.view
import viewbinding.ViewBindingDelegate
class SelectPaymentMethodView(
) : FrameLayout(MaterialThemeOverlay.wrap(context, attrs, 0, 0), attrs, 0, 0) {
    private val binding by ViewBindingDelegate(ViewChangePaymentMethodBinding::class.java, this)
}
