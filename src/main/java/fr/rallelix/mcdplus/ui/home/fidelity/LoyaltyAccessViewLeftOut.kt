// Left out of the build (build/left-out.txt): the first commit's lines that LoyaltyAccessView.kt no longer holds (2
// lines), moved here unchanged, in the declarations they stood in. Why: lines of LoyaltyAccessView.kt edited while
// it waits to come in (it is left out too). The commits that changed the file give the proof for each: e6b4e2c2.
package fr.rallelix.mcdplus.ui.home.fidelity
import bindingdelegate.ViewBindingDelegate
class LoyaltyAccessView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs, 0) {
    val binding: ViewLoyaltyHpBinding by ViewBindingDelegate(ViewLoyaltyHpBinding::class.java, this)
}
