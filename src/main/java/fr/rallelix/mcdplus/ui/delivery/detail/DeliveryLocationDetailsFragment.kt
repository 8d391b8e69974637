/*
 * Shows a delivery address with an editable details field and an address-type chooser, for either
 * a new address (no saved address in the arguments) or an existing one. The fragment fills the
 * views from its navigation arguments and the view model's state, then forwards edits: typed
 * details go into the state, the chosen type into the view model's addressType, and continue and
 * delete taps to the view model. The view model answers with events: DetailsConfirmed pops back,
 * and ShowEligibilityError opens the eligibility error sheet. State changes only relabel the main
 * button.
 */
package fr.rallelix.mcdplus.ui.delivery.detail

import android.os.Bundle
import android.text.TextWatcher
import android.view.View
import androidx.core.view.isVisible
import androidx.core.widget.addTextChangedListener
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.md.mcdonalds.gomcdo.R
import app.ui3.applyInsets
import app.ui3.observeEvents
import app.ui3.observeState
import fr.rallelix.mcdplus.databinding.FragmentDeliveryLocationDetailsBinding
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType
import app.delivery.nav.DeliveryLocationDetailsArgs
import nav.DeliveryLocationDetailsFragmentState
import app.delivery.nav.DetailsConfirmed
import app.delivery2.NavigateToDeliveryEligibilityError
import app.delivery2.ShowEligibilityError
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import app.register.ComposeFragment
import app.register.setComposeContent
import app.ui.FragmentViewBindingDelegate

class DeliveryLocationDetailsFragment : ComposeFragment(R.layout.fragment_delivery_location_details) {

    val args by navArgs<DeliveryLocationDetailsArgs>()

    /**
     * Koin builds the view model with the locality and the saved address from the arguments;
     * either may be null.
     */
    val viewModel by viewModel<DeliveryLocationDetailsViewModel> {
        parametersOf(args.locality, args.deliveryAddress)
    }

    val binding by FragmentViewBindingDelegate(FragmentDeliveryLocationDetailsBinding::class.java, this)

    override val items get() = listOf(viewModel)

    /**
     * Held so the details listener can be detached in onDestroyView; a new one is attached with
     * each view.
     */
    private var detailsWatcher: TextWatcher? = null

    override fun onDestroyView() {
        detailsWatcher?.let { binding.addressDetailsEditText.removeTextChangedListener(it) }
        detailsWatcher = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        viewModel.run {
            // Re-reads the saved address's type on each resume, so for an existing address
            // addressType returns to that type, while for a new address the user's pick is kept.
            launch {
                updateAddressTypeChooser()
            }
        }
    }

    override fun onViewCreated(view: View, savedState: Bundle?) {
        super.onViewCreated(view, savedState)
        binding.toolbar.setNavigationOnClickListener {
            findNavController().popBackStack()
        }
        binding.appBar.applyInsets(29, false)
        binding.continueButton.applyInsets(23, true)
        binding.continueButton.setOnClickListener {
            viewModel.onContinueClicked(args.locality)
        }
        binding.typeChooser.apply {
            // A new address starts as HOME, the same default the view model falls back to when
            // saving.
            val initialType = args.deliveryAddress?.type ?: DeliveryAddressType.HOME
            setType(initialType)
            viewModel.addressType = initialType
            selectionListener = {
                viewModel.addressType = it
            }
            // The address type can only be chosen for a new address
            val editMode = args.deliveryAddress == null
            binding.typeAc.isEnabled = editMode
            binding.root.isEnabled = editMode
        }
        binding.deleteAddress.setOnClickListener {
            viewModel.deleteLocality(args.deliveryAddress)
        }

        // Details come from the state, not the arguments, and are set before the watcher is
        // attached, so restoring the text does not write it back into the state.
        binding.addressDetailsEditText.setText((viewModel.stateHolder.state as? DeliveryLocationDetailsFragmentState)?.details)
        detailsWatcher = binding.addressDetailsEditText.addTextChangedListener {
            viewModel.updateState {
                copy(details = it.toString())
            }
        }
        // The address field shows only the argument locality's address, and is empty when there is
        // none.
        binding.addressEditText.setText(args.locality?.fullAddress.orEmpty())

        viewLifecycleOwner.observeState(viewModel) { state ->
            val it = state as? DeliveryLocationDetailsFragmentState ?: return@observeState
            binding.updateLocality.text = if (it.deliveryAddress == null) {
                getString(R.string.menu_screen_cta_address_add)
            } else {
                getString(R.string.menu_screen_cta_title_1)
            }
        }
        viewLifecycleOwner.observeEvents(viewModel) {
            when (it) {
                is DetailsConfirmed -> {
                    findNavController().popBackStack()
                }
                // The address is not delivered by the chosen restaurant: the eligibility error sheet.
                is ShowEligibilityError -> {
                    findNavController().navigate(
                        NavigateToDeliveryEligibilityError(it.deliveryLocality, it.deliveryEligibility, it.restaurant)
                    )
                }
            }
        }
    }
}
