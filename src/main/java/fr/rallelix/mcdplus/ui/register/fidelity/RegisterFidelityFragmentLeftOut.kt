// Left out of the build (build/left-out.txt): the first commit's lines that RegisterFidelityFragment.kt no longer
// holds (8 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// RegisterFidelityFragment.kt edited while it waits to come in (it is left out too). The commits that changed the
// file give the proof for each: 3ffbf918, 013fd68c, d5e33ed9, b829c219, 3dfaced0.
package fr.rallelix.mcdplus.ui.register.fidelity
import base.McdPlusFragment
import base.McdPlusViewModel
import com.bumptech.glide.d_2
import observers.observeState
import viewbinding.FragmentViewBindingDelegate
class RegisterFidelityFragment : McdPlusFragment(R.layout.fragment_register_fidelity) {
    override val viewModels: List<McdPlusViewModel>
    fun onRegistrationEvent(event: FidelityRegistration) {
        if (s_2.n0(this)) {
            d_2.b0(this).navigate(action)
        }
    }
}
