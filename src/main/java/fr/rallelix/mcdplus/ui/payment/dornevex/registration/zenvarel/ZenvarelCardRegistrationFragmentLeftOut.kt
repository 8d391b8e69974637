// Left out of the build (build/left-out.txt): the first commit's lines that ZenvarelCardRegistrationFragment.kt no
// longer holds (4 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// ZenvarelCardRegistrationFragment.kt edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: 9c8e527f, 15e00707, 3dfaced0.
package fr.rallelix.mcdplus.ui.payment.dornevex.registration.zenvarel
import conecsregistrationui.registrationRoute
public class ZenvarelCardRegistrationFragment : ComposeScreenFragment() {
    private val args: ZenvarelCardRegistrationFragmentArgs by navArgs()
    override fun Screen() {
        registrationRoute(
            viewModel = viewModel,
            onBack = findNavController()::navigateUp,
        )
    }
}
