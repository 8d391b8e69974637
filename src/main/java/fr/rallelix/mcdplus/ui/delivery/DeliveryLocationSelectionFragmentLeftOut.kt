// Left out of the build (build/left-out.txt): the first commit's lines that the built
// DeliveryLocationSelectionFragment.kt no longer holds (20 lines), moved here unchanged, in the declarations they
// stood in. Why: kinds, members and lines of DeliveryLocationSelectionFragment.kt dropped or edited so that it
// compiles: they name classes, kinds or library copies that the build does not hold under those names. The commits
// that changed the file give the proof for each: dfa3ae3b, 88d5b983, f19f378c, 15e00707, c40a1e40, 3dfaced0.
package fr.rallelix.mcdplus.ui.delivery
import androidx.fragment.app.g1_2
import app.viewutils.applyWindowInsets
import app.viewutils.observeEvents
import app.viewutils.observeState
import app.sets.CollectionUtils
import app.keyboard.hideKeyboard
import app.keyboard.showKeyboard
class DeliveryLocationSelectionFragment : ComposeFragment(R.layout.fragment_delivery_location_selection) {
    private val args: DeliveryLocationSelectionFragmentArgs by navArgs()
    private val viewModel: DeliverySelectionViewModel by viewModel { parametersOf(args) }
    private val binding by FragmentViewBindingDelegate(FragmentDeliveryLocationSelectionBinding::class.java, this)
    override val items get() = CollectionUtils.listOf(viewModel)
    private val suggestionsState: MutableState<Any> =
    private val permissionLauncher: ActivityResultLauncher<String> = registerForActivityResult(
        g1_2(2)
    ) { granted ->
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        applyWindowInsets(binding.appBar, 29, false)
        applyWindowInsets(binding.suggestionsView, 23, true)
        binding.searchView.binding.searchView.setOnQueryTextFocusChangeListener(
            QueryFocusListener(LocationSelectionHandler(this, 1), UiMiscSupplierThunk(21))
        )
        val locationPermissionGranted = DeviceCompat.isPermissionGranted(locationPermission) &&
                DeviceCompat.isPermissionGranted(coarseLocationPermission) &&
        observeState(viewLifecycleOwner, viewModel, LocationSelectionThunk(this, 0))
        observeEvents(viewLifecycleOwner, viewModel, LocationSelectionThunk(this, 1))
    }
}
