package vehiclepicker

import androidx.compose.foundation.Image
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import app.engagement.NavigateToVehicleAdding
import app.ui3.ScreenHeader
import app.ui3.getVehicleIconRes
import com.md.mcdonalds.gomcdo.R
import org.koin.compose.viewmodel.koinViewModel

/**
 * The order's vehicle step (OrderVehicleChoiceFragment's call); the screen's compiled form is
 * payment.vehicle.VehicleScreens.PaymentVehicleScreen (lowered Compose, left out), with the same three callbacks:
 * its view model's NavigateToPaymentRecap goes to [onContinueToPayment], NavigateToVehicleAdding to [onChooseVehicle].
 * Written: the content is VehicleChoiceSection's (title, description, the vehicles, "Confirm", on only once a vehicle
 * is chosen); the vehicles are listed in place of its selector and sheet (vehicleselection.VehicleSelector exists
 * nowhere; app.ui2's VehicleSelectionSheet is left out), then, as that sheet's list ends, its "Add a vehicle" row
 * (app.ui2.AddVehicleButton; the compiled content's VehicleSelection takes the view model's addNewVehicle for it).
 */
@Composable
fun VehicleScreens(onContinueToPayment: () -> Unit, onChooseVehicle: () -> Unit, onBack: () -> Unit) {
    val viewModel: PaymentVehicleViewModel = koinViewModel()
    val state by viewModel.state.collectAsState()
    LaunchedEffect(viewModel) { viewModel.load() }
    LaunchedEffect(viewModel) {
        viewModel.events.collect { event ->
            when (event) {
                NavigateToPaymentRecap -> onContinueToPayment()
                NavigateToVehicleAdding.INSTANCE -> onChooseVehicle()
            }
        }
    }
    val large = dimensionResource(R.dimen.large)
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState())) {
        ScreenHeader(onNavClick = onBack)
        Text(stringResource(R.string.vehicle_choice_title), Modifier.padding(large))
        Text(stringResource(R.string.vehicle_choice_description), Modifier.padding(horizontal = large))
        state?.vehicles?.forEach { vehicle ->
            val chosen = vehicle == state?.chosenVehicle
            Row(
                verticalAlignment = Alignment.CenterVertically,
                modifier = Modifier.fillMaxWidth().selectable(chosen) { viewModel.selectVehicle(vehicle) },
            ) {
                Image(painterResource(getVehicleIconRes(vehicle.type)), null, Modifier.padding(large))
                Text(vehicle.details, Modifier.weight(1f))
                RadioButton(selected = chosen, onClick = null)
            }
        }
        if (state != null) {
            val addRow = Modifier.fillMaxWidth().clickable { viewModel.addNewVehicle() }.padding(large)
            Text(stringResource(R.string.add_vehicle), addRow)
        }
        Button(
            onClick = viewModel::validate,
            enabled = state?.chosenVehicle != null,
            modifier = Modifier.fillMaxWidth().padding(large),
        ) { Text(stringResource(R.string.all_validate)) }
    }
}
