package app.vehicle

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import app.bottomsheet.BottomSheetEvents
import app.events3.UiState
import app.ui.components.DropdownField
import app.ui.components.TextButton
import app.ui.components.TextInputField
import app.ui3.ScreenHeader
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.domain.user.models.VehicleType
import kotlinx.coroutines.launch

/**
 * The add and edit vehicle screen under the call form of BaseVehicleEditFragment
 * (VehicleComposables.VehicleScreen with named arguments); app/vehicle/VehicleComposables.kt holds an older form of
 * it (another parameter list, left out). Written from the fragment's call and the subclasses' answers:
 * a back arrow, the type (car or motorbike, the labels BaseVehicleEditFragment.toVehicleType reads back) and the
 * details of the loaded vehicle; the main button ([title]) confirms with [onConfirmAdd]; the second action
 * ([subtitle]: continue without saving, or delete) is shown where the subclass shows a save or delete action and
 * calls [onConfirmSave]; where [informationButtonEnabled], a link opens the information sheet whose button is the
 * sheet events' action. [loadingState] and [guestUserState] have no reader known (the order's guest step).
 */
@OptIn(ExperimentalMaterialApi::class)
object VehicleComposables {

    @Composable
    fun VehicleScreen(
        lifecycleOwner: LifecycleOwner,
        bottomSheetState: ModalBottomSheetState,
        bottomSheet: BottomSheetEvents,
        uiState: UiState,
        loadingState: Boolean,
        saveButtonEnabled: Boolean,
        guestUserState: Boolean,
        showDeleteButton: Boolean,
        informationButtonEnabled: Boolean,
        title: String,
        subtitle: String,
        onConfirmAdd: (String, String) -> Unit,
        onConfirmSave: (String, String) -> Unit,
        onBack: () -> Unit,
    ) {
        val scope = rememberCoroutineScope()
        ModalBottomSheetLayout(
            sheetState = bottomSheetState,
            sheetContent = {
                Column(Modifier.fillMaxWidth().padding(16.dp)) {
                    Text(string(R.string.vehicle_choice_description), style = MaterialTheme.typography.body1)
                    TextButton(string(R.string.error_generic_buttons_ok), Modifier.fillMaxWidth()) {
                        scope.launch { bottomSheetState.hide() }
                        bottomSheet.onValidateInformationClicked()
                    }
                }
            },
        ) {
            Column(Modifier.fillMaxWidth()) {
                ScreenHeader(onBack)
                // Until its vehicle is loaded (InitialVehicleState) the form is not shown.
                if (uiState is LoadedState) {
                    Column(Modifier.fillMaxWidth().padding(16.dp)) {
                        VehicleForm(
                            uiState, title, subtitle, saveButtonEnabled || showDeleteButton, onConfirmAdd, onConfirmSave,
                        )
                        if (informationButtonEnabled) {
                            Text(
                                string(R.string.inform_vehicle_information),
                                Modifier.padding(top = 16.dp).clickable { scope.launch { bottomSheetState.show() } },
                                style = MaterialTheme.typography.body2,
                            )
                        }
                    }
                }
            }
        }
    }

    @Composable
    private fun VehicleForm(
        state: LoadedState,
        title: String,
        subtitle: String,
        showSecondAction: Boolean,
        onConfirmAdd: (String, String) -> Unit,
        onConfirmSave: (String, String) -> Unit,
    ) {
        val car = string(R.string.vehicle_type_car)
        val types = listOf(car, string(R.string.vehicle_type_motorbike))
        var type by remember(state.vehicle) {
            mutableStateOf(if (state.vehicle?.type == VehicleType.MOTORBIKE) types[1] else car)
        }
        var details by remember(state.vehicle) { mutableStateOf(state.vehicle?.details ?: "") }
        DropdownField(types, string(R.string.vehicle_type), type) { type = it }
        TextInputField(details, string(R.string.vehicle_detail_hint), { details = it }, Modifier.fillMaxWidth(), enabled = true)
        TextButton(
            title,
            Modifier.fillMaxWidth().padding(top = 16.dp),
            enabled = details.isNotBlank(),
            loading = state.isConfirmBtnLoading,
        ) { onConfirmAdd(type, details) }
        if (showSecondAction) {
            TextButton(subtitle, Modifier.fillMaxWidth().padding(top = 8.dp)) { onConfirmSave(type, details) }
        }
    }
}
