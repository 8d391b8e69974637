// Left out of the build (build/left-out.txt): the first commit's lines that RegisterVerifyPhoneFragment.kt no
// longer holds (9 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RegisterVerifyPhoneFragment.kt edited while it waits to come in (it is left out too). The commits that changed
// the file give the proof for each: 3ffbf918, 013fd68c, d5e33ed9, 3dfaced0.
package fr.rallelix.mcdplus.ui.register.fidelity
import base.McdPlusFragment
import base.McdPlusViewModel
import com.bumptech.glide.d_2
import observers.observeState
import registerflow.RegisterVerifyPhoneFragmentArgs
import viewbinding.FragmentViewBindingDelegate
open class RegisterVerifyPhoneFragment : McdPlusFragment(R.layout.fragment_register_verify_phone) {
    override val viewModels: List<McdPlusViewModel>
    open fun navigateToConfirm() {
        d_2.b0(this).navigate(action)
    }
}
