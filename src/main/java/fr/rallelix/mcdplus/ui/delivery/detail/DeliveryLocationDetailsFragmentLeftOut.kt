// Left out of the build (build/left-out.txt): the first commit's lines that DeliveryLocationDetailsFragment.kt no
// longer holds, moved here unchanged, in the declarations they stood in. Why: the other forms of the base and the
// app.ui3 helpers (applyAppBar/applyButton, observeEvents/observeState from `extensions`, register.setComposeContent);
// the view-model list as getItems (the base's items is a property: a getItems would clash with its getter);
// navigation.dalleBexNavigation and SaveAddressButton exist nowhere and their one call each does not show what they
// do; the layout's contentGroup and loader are another version's (the binding binds neither); the state observer's
// head (app.ui3.observeState hands an untyped state, the screen's state is cast in the lambda). The commits that
// changed the file give the proof for each: 15e00707, 3ffbf918, 6928e15d, 36407078, 3dfaced0, and this one's.
package fr.rallelix.mcdplus.ui.delivery.detail
import extensions.applyAppBar
import extensions.applyButton
import extensions.observeEvents
import extensions.observeState
import navigation.dalleBexNavigation
import register.setComposeContent
import sets.listOfSingle
class DeliveryLocationDetailsFragment : ComposeFragment(R.layout.fragment_delivery_location_details) {
    private val args by navArgs<DeliveryLocationDetailsArgs>()
    private val viewModel by viewModel<DeliveryLocationDetailsViewModel> {
    }
    private val binding by FragmentViewBindingDelegate(FragmentDeliveryLocationDetailsBinding::class.java, this)
    override fun getItems(): List<Any> = listOfSingle(viewModel)
    override fun onViewCreated(view: View, savedState: Bundle?) {
        dalleBexNavigation()
        binding.appBar.applyAppBar(29, false)
        binding.continueButton.applyButton(23)
        binding.saveAddressButton.setComposeContent {
            SaveAddressButton()
        }
        viewLifecycleOwner.observeState(viewModel) {
            binding.contentGroup.isVisible = !it.isLoading
            binding.loader.isVisible = it.isLoading
        }
    }
}
