// Left out of the build (build/left-out.txt): the first commit's lines that PhoneAndBirthDateRequestFragment.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// PhoneAndBirthDateRequestFragment.kt edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: f19f378c, 3dfaced0.
package fr.rallelix.mcdplus.ui.register.phoneandbirthdate
import base.setComposeContent
import common.invokeAtRoot
import viewmodel.BaseViewModel
class PhoneAndBirthDateRequestFragment @Throws(NoSuchMethodException::class) constructor() :
    ComposeFragment(R.layout.fragment_phone_and_birth_date_request) {
    // items: the base (app.register.ComposeFragment) lists its view models as List<Any>, and the presenter is no
    // app.viewmodel.BaseViewModel (another class): now List<Any>, as RegistrationConfirmationFragment's line.
    override val items: List<BaseViewModel>
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        binding.phoneAndBirthdateRequestLayout.invokeAtRoot(21, true)
    }
}
