/*
 * Renders a vehicle-choice sheet: a lazy list with one selectable row per vehicle and an
 * add-vehicle button as its last item, hidden entirely while state is null. Choosing a row reports
 * the vehicle and then closes the sheet. formatLabel rewrites strings that fully match a partial
 * email pattern.
 */
package app.ui2

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.stringResource
import app.engagement.VehiclesState
import app.json.AppJson
import app.message.sheet.SelectorComposablesKt
import app.network5.EmailPatterns
import app.ui3.UiHelpersKt
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.order.model.ParkingVehicle

fun String.formatLabel(): String {
    // matches needs the whole string to fit partialEmailRegex; only then is every emailRegex match
    // replaced with AppJson.replacement, and otherwise the string comes back unchanged.
    return if (this.matches(EmailPatterns.partialEmailRegex)) {
        EmailPatterns.emailRegex.replace(this, AppJson.replacement)
    } else {
        this
    }
}

@Composable
fun AddVehicleButton(onClick: () -> Unit) {
    val vehicleVehicleAdd = stringResource(R.string.add_vehicle)
    SelectorComposablesKt.AddTextButton(
        label = vehicleVehicleAdd,
        onClick = { onClick() },
    )
}

@Composable
fun VehicleSelectionSheet(
    state: VehiclesState?,
    onAddVehicle: () -> Unit,
    onChooseVehicle: (ParkingVehicle) -> Unit,
    onClose: () -> Unit,
) {
    if (state != null) {
        // The wrapped callback calls onChooseVehicle before onClose, so the choice is reported
        // before the sheet is dismissed.
        VehicleList(
            state = state,
            onAddVehicle = onAddVehicle,
            onChooseVehicle = { vehicle ->
                onChooseVehicle(vehicle)
                onClose()
            },
        )
        // Shown only alongside the list, adding a gap of the huge dimension below it.
        Spacer(modifier = Modifier.height(dimensionResource(R.dimen.huge)))
    }
}

@Composable
fun VehicleItem(
    state: VehiclesState,
    vehicle: ParkingVehicle,
    onChooseVehicle: (ParkingVehicle) -> Unit,
) {
    val details = vehicle.details
    val vehicleTypeIcon = UiHelpersKt.getVehicleIconRes(vehicle.type)
    // Selection uses equality with state.chosenVehicle, so every row equal to it shows the
    // ic_form_valid icon.
    val vehicleIsSelected = vehicle == state.chosenVehicle
    val onClick = { onChooseVehicle(vehicle) }
    val activeProgress = R.drawable.ic_form_valid
    SelectorComposablesKt.SelectableItem(
        label = details,
        iconRes = vehicleTypeIcon,
        selectedIconRes = activeProgress,
        isSelected = vehicleIsSelected,
        onClick = onClick,
    )
}

@Composable
fun VehicleList(
    state: VehiclesState,
    onAddVehicle: () -> Unit,
    onChooseVehicle: (ParkingVehicle) -> Unit,
) {
    // contentPadding adds the huge dimension below the last item, on top of the Spacer the sheet
    // adds.
    LazyColumn(
        modifier = Modifier.fillMaxWidth(),
        contentPadding = PaddingValues(bottom = dimensionResource(R.dimen.huge)),
        content = {
            items(state.vehicles) { vehicle ->
                VehicleItem(
                    state = state,
                    vehicle = vehicle,
                    onChooseVehicle = onChooseVehicle,
                )
            }
            item {
                // Placed after every vehicle row, so it also appears when state.vehicles is empty.
                AddVehicleButton(onClick = onAddVehicle)
            }
        },
    )
}
