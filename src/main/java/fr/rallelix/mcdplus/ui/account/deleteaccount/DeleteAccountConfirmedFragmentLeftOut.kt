// Left out of the build (build/left-out.txt): the first commit's lines that DeleteAccountConfirmedFragment.kt no
// longer holds (6 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DeleteAccountConfirmedFragment.kt edited so that it compiles (it is built): they name the screen base, the view
// binding delegate and the nav controller lookup under names the build does not hold. The commits that changed
// the file give the proof for each: 013fd68c, d5e33ed9, 3dfaced0.
package fr.rallelix.mcdplus.ui.account.deleteaccount
import base.BaseFragment
import com.bumptech.glide.d_2
import viewbinding.FragmentViewBindingDelegate
class DeleteAccountConfirmedFragment : BaseFragment(R.layout.fragment_delete_account_confirmed) {
    override fun getItems(): List<*> = emptyList<Nothing>()
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.confirmButton.setOnClickListener {
            d_2.b0(this).navigate(DeleteAccountConfirmedFragmentDirections.actionDeleteAccountConfirmedFragmentToDashboardFragment())
        }
    }
}
