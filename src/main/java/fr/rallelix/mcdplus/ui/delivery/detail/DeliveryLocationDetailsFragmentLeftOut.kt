// Left out of the build (build/left-out.txt): the first commit's lines that DeliveryLocationDetailsFragment.kt no
// longer holds (10 lines), moved here unchanged, in the declarations they stood in. Why: lines of
// DeliveryLocationDetailsFragment.kt edited while it waits to come in (it is left out too). The commits that
// changed the file give the proof for each: 15e00707, 3ffbf918, 6928e15d, 36407078, 3dfaced0.
package fr.rallelix.mcdplus.ui.delivery.detail
import extensions.applyAppBar
import extensions.applyButton
import extensions.observeEvents
import extensions.observeState
import register.setComposeContent
class DeliveryLocationDetailsFragment : ComposeFragment(R.layout.fragment_delivery_location_details) {
    private val args by navArgs<DeliveryLocationDetailsArgs>()
    private val viewModel by viewModel<DeliveryLocationDetailsViewModel> {
    }
    private val binding by FragmentViewBindingDelegate(FragmentDeliveryLocationDetailsBinding::class.java, this)
    override fun onViewCreated(view: View, savedState: Bundle?) {
        binding.appBar.applyAppBar(29, false)
        binding.continueButton.applyButton(23)
    }
}
