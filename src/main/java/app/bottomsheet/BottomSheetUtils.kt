package app.bottomsheet

import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.events3.SerializableUiState
import app.events3.UiState
import kotlinx.coroutines.flow.Flow

/**
 * The vehicle form's bottom sheet (BaseVehicleEditFragment's calls; no file holds these): its state, hidden at first,
 * and what the sheet does, [BottomSheetEvents]. Inferred from the call: the sheet is the vehicle information sheet,
 * whose button is the fragment's onInformationBtnSheetClicked.
 */
@OptIn(ExperimentalMaterialApi::class)
object BottomSheetUtils {

    @Composable
    fun rememberSheetState(): ModalBottomSheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden)

    @Composable
    fun rememberBottomSheetEvents(
        state: UiState,
        events: Flow<SerializableUiState>,
        bottomSheetState: ModalBottomSheetState,
        onValidateInformationClicked: () -> Unit,
    ): BottomSheetEvents = remember(bottomSheetState, onValidateInformationClicked) {
        BottomSheetEvents(bottomSheetState, onValidateInformationClicked)
    }
}

/** The sheet's state and its button's action. */
@OptIn(ExperimentalMaterialApi::class)
class BottomSheetEvents(val sheetState: ModalBottomSheetState, val onValidateInformationClicked: () -> Unit)
