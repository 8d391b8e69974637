// Left out of the build (build/left-out.txt): the first commit's lines that EdenredLoginFragment.kt no longer holds
// (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of EdenredLoginFragment.kt edited
// while it waits to come in (it is left out too). The commits that changed the file give the proof for each:
// 06ea4d1a.
package fr.rallelix.mcdplus.ui.payment.dornevex.registration.edenred
import extensions.findNavigationController
class EdenredLoginFragment : BaseComposeFragment() {
    override fun Content() {
        val navController = findNavigationController()
    }
    fun navigateBackOnResult() {
        if (!findNavigationController().popBackStack(R.id.registrableMealVouchersFragment, true)) {
            findNavigationController().navigateUp()
        }
    }
}
