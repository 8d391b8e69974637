package vehicles

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.navigation.NavDirections
import app.events3.SerializableUiState
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.user.models.CustomerVehicleView

// The saved vehicles list's event and its navigation, written from the list screen's calls
// (ui.vehicle.list.VehiclesFragment.onEvent; no file holds them).

/** A tap on a saved vehicle of the list. */
data class VehicleSelected(val vehicle: CustomerVehicleView) : SerializableUiState()

/**
 * To the vehicle's edit screen (ui.vehicle.detail.EditVehicleDetailFragment, whose arguments,
 * app.vehicle.EditVehicleDetailFragmentArgs, read "vehicle").
 */
data class NavigateToVehicleDetail(val vehicle: CustomerVehicleView) : NavDirections {
    override val actionId: Int get() = R.id.navigateToEditVehicleDetail
    override val arguments: Bundle get() = bundleOf("vehicle" to vehicle)
}
