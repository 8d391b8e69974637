// Left out of the build (build/left-out.txt): the first commit's lines that RegistrationConfirmationFragment.kt no
// longer holds, unchanged, in the declarations they stood in. Why: viewmodel.BaseViewModel is the project's
// app.viewmodel.BaseViewModel, which the registration's handler and e-mail check are not (the list is of the view
// models the fragment observes, List<Any> in ComposeScreenFragment); screen.onScreenResumed exists nowhere and
// nothing shows what it does.
package fr.rallelix.mcdplus.ui.register.confirm
import viewmodel.BaseViewModel
import screen.onScreenResumed
class RegistrationConfirmationFragment : ComposeScreenFragment() {
    override val items: List<BaseViewModel>
    override fun onResume() {
        onScreenResumed(daoProvider)
    }
}
