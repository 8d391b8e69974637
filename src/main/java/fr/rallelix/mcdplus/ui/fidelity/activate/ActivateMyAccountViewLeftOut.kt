// Left out of the build (build/left-out.txt): the first commit's lines that ActivateMyAccountView.kt no longer
// holds (2 lines), moved here unchanged, in the declarations they stood in. Why: lines of ActivateMyAccountView.kt
// edited while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// e6b4e2c2.
package fr.rallelix.mcdplus.ui.fidelity.activate
import sm.ViewBindingDelegate
constructor(
) : FrameLayout(context, attrs) {
    private val bindingDelegate = ViewBindingDelegate(ViewActivateAccountBinding::class.java, this)
}
