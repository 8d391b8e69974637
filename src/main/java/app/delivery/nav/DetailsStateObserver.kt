/*
 * A single-argument observer for the details fragment, with behaviour chosen by kind. Kind 0
 * copies a chosen address type into the view model. Kind 1 renders a DeliveryLocationDetailsState
 * onto the binding, and other kinds turn one-off events into navigation or an error display. The
 * fragment's editMode argument drives most of the rendering. It decides which controls show,
 * whether the address field takes focus, and whether tapping it launches a coroutine.
 */
package app.delivery.nav

import android.support.v4.media.session.DetailsConfirmedNavigation
import android.view.View
import androidx.lifecycle.lifecycleScope
import app.coroutines3.CoroutineStepLambda
import app.delivery2.ShowEligibilityError
import app.events3.SerializableUiState
import app.events3.UiState
import app.navigation.CatalogNavigation
import app.register.SdkVersion
import app.ui2.AddressTypeLabels
import app.ui3.isCurrentDestination
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType
import fr.rallelix.mcdplus.ui.delivery.detail.AddEditMode
import fr.rallelix.mcdplus.ui.delivery.detail.DeliveryLocationDetailsFragment
import androidx.navigation.fragment.NavHostFragment

// kind 0 stores the selected type, kind 1 renders the state, any other kind handles events.
class DetailsStateObserver constructor(val fragment: DeliveryLocationDetailsFragment, val kind: Int) : Function1<Any?, Any> {
    override fun invoke(p1: Any?): Any {
        when (kind) {
            0 -> {
                val it = p1 as DeliveryAddressType
                val viewModel = fragment.viewModel
                viewModel.type = it
                return Unit
            }
            1 -> {
                val it = p1 as UiState
                // Other UiState subtypes, such as a bare UiState, leave the views untouched.
                if (it is DeliveryLocationDetailsState) {
                    val binding = fragment.binding
                    val deliveryAddress = it.deliveryAddress
                    val isLoading = it.isLoading
                    val isUserAGuest = it.isUserAGuest
                    var deleteVisibility = View.GONE
                    // The type chooser appears only for signed-in users in UNKNOWN mode, which
                    // matches the continue button's rule.
                    binding.typeChooser.setVisibility(
                        if (!isUserAGuest && fragment.args.editMode == AddEditMode.UNKNOWN) View.VISIBLE else View.GONE
                    )
                    // While loading, the details input and the continue button are both disabled,
                    // so the details cannot be submitted again mid-request.
                    val enabled = !isLoading
                    binding.addressDetailsEditText.setEnabled(enabled)
                    binding.continueButton.setEnabled(enabled)
                    val type = deliveryAddress?.type
                    val title: String
                    // The title comes from the saved address type's label when there is one,
                    // otherwise from the generic address selection title.
                    if (type != null) {
                        title = AddressTypeLabels.label(type)
                    } else {
                        val context = fragment.context
                        title = context!!.resources.getString(R.string.fragment_address_selection_title)
                    }
                    binding.toolbar.setTitle(title)
                    val label: String
                    // Only ADD gets the add label; EDIT and UNKNOWN get the edit label, although
                    // UNKNOWN hides it on the next lines.
                    if (fragment.args.editMode == AddEditMode.ADD) {
                        val context = fragment.context
                        label = context!!.resources.getString(R.string.add_address_label)
                    } else {
                        val context = fragment.context
                        label = context!!.resources.getString(R.string.adit_address_label)
                    }
                    binding.addEditLabel.setText(label)
                    val unknownMode = AddEditMode.UNKNOWN
                    binding.addEditLabel.setVisibility(if (fragment.args.editMode != unknownMode) View.VISIBLE else View.GONE)
                    binding.continueButton.setVisibility(
                        if (fragment.args.editMode == unknownMode && !isUserAGuest) View.VISIBLE else View.GONE
                    )
                    // Delete shows only when editing an address whose full address is non-null and
                    // non-empty. For example, EDIT with an empty full address keeps it GONE.
                    if (fragment.args.editMode == AddEditMode.EDIT) {
                        val fullAddress = deliveryAddress?.value?.fullAddress
                        if (fullAddress != null && fullAddress.length != 0) {
                            deleteVisibility = View.VISIBLE
                        }
                    }
                    binding.deleteAddress.setVisibility(deleteVisibility)
                    // In UNKNOWN mode the address field cannot take focus. In ADD or EDIT it can,
                    // and tapping it runs DetailsClickListener kind 3, which launches
                    // ApiInvocationLambda.
                    fragment.binding.addressEditText.setFocusableInTouchMode(fragment.args.editMode != unknownMode)
                    fragment.binding.addressEditText.setFocusable(fragment.args.editMode != unknownMode)
                    // On API 26+ the int focusable mode replaces the boolean set above.
                    if (SdkVersion.isOreoOrLater) {
                        fragment.binding.addressEditText.setFocusable(if (fragment.args.editMode != unknownMode) 1 else 0)
                    }
                    if (fragment.args.editMode != unknownMode) {
                        fragment.binding.addressEditText.setOnClickListener(DetailsClickListener(fragment, 3))
                    } else {
                        // The listener is cleared explicitly, so UNKNOWN mode never keeps a tap
                        // handler.
                        fragment.binding.addressEditText.setOnClickListener(null)
                    }
                }
                return Unit
            }
            else -> {
                val state = p1 as SerializableUiState
                if (state is DetailsConfirmed) {
                    // The fragment's navigateToCatalog is passed as a reference, together with
                    // needRestaurantSelection, for the navigation helper to use.
                    DetailsConfirmedNavigation.navigate(fragment, state.needRestaurantSelection, fragment::navigateToCatalog)
                } else if (state is ShowEligibilityError) {
                    val viewLifecycleOwner = fragment.viewLifecycleOwner
                    // launchWhenResumed runs the error display only while the view lifecycle is at
                    // least resumed and suspends it otherwise.
                    viewLifecycleOwner.lifecycleScope.launchWhenResumed(CoroutineStepLambda(fragment, state, null, 4))
                } else if (state is InitialState) {
                    // The current-destination check keeps a late event from navigating once
                    // another screen is showing.
                    if (fragment.isCurrentDestination()) {
                        val navController = NavHostFragment.findNavController(fragment)
                        val editMode = fragment.args.editMode
                        val address = fragment.args.address
                        navController.navigate(Request(address, editMode))
                    }
                } else if ((state is Decision || state is CheckoutJob) && fragment.isCurrentDestination()) {
                    CatalogNavigation.navigateTo(R.id.navigateToDeliveryAddresses, NavHostFragment.findNavController(fragment))
                }
                return Unit
            }
        }
    }
}
