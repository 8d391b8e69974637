// Left out of the build (build/left-out.txt): the first commit's lines that ActivateMyAccountView.kt no longer
// holds (3 lines), moved here unchanged, in the declarations they stood in. Why: lines of ActivateMyAccountView.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// e6b4e2c2, 3dfaced0.
package fr.rallelix.mcdplus.ui.loyalty.activate
import base.setComposeContent
import delegates.ViewBindingDelegate
class ActivateMyAccountView @JvmOverloads constructor(
) : FrameLayout(context, attrs, 0, 0) {
    val binding: ViewActivateAccountBinding by ViewBindingDelegate(ViewActivateAccountBinding::class.java, this)
}
