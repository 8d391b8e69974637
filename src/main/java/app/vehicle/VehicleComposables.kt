/*
 * Builds the Compose UI for a vehicle form: a screen entry point, a dispatcher on the UI state,
 * the form itself and two message bottom sheets. VehicleScreen hands every flag, label and
 * callback to LifecycleAwareContainer through EventSink. VehicleContent then picks what to draw
 * from the UiState subtype. In the loaded case, VehicleDetailsContent keeps the dropdown choice
 * and the details text in remembered states. It passes those states to VehicleActionClick, so the
 * confirm and secondary callbacks are each (String, String) functions.
 */
package app.vehicle

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.lifecycle.LifecycleOwner
import app.compose.ComposeLambda
import app.events3.UiState
import app.ui2.AppTheme
import app.ui.components.Header
import app.ui.components.TextButton
import app.ui.components.TextInputField
import app.ui.components.DropdownField
import app.ui.components.showTextButton
import app.ui3.VerticalSpacer
import app.ui3.stepIndicator
import app.ui3.string
import app.richtext.noticeText
import app.bottomsheet.LifecycleAwareContainer
import app.message.sheet.OptionDetails
import app.message.sheet.MessageBottomSheetPayload
import app.resources.getResourceString
import app.vehicle.VehicleFormLoading
import app.vehicle.LoadedState
import fr.rallelix.mcdplus.domain.user.models.VehicleType
import com.md.mcdonalds.gomcdo.R

/**
 * File-level composable lambda, created once when the file is loaded rather than on each
 * recomposition.
 */
val defaultSpec: ComposableLambda = composableLambdaInstance(1649634458, false, ComposeLambda(19))

@Composable
fun VehicleActionButton(text: String, description: MutableState<String>, type: MutableState<String>, enabled: Boolean, onClick: (String, String) -> Unit) {
    // The click handler is remembered against both state holders and the callback, so it is
    // rebuilt only when one of them changes. It is given the MutableState objects themselves, not
    // their current strings.
    TextButton(text, modifier = Modifier.fillMaxWidth(1.0f), enabled = enabled, onClick = remember(description, onClick, type) { VehicleActionClick(onClick, description, type, 0) })
}

@Composable
fun VehicleDetailsContent(state: LoadedState, showInformation: Boolean, showDescription: Boolean, showTooltip: Boolean, showClickableText: Boolean, validateInput: Boolean, confirmBtnText: String, clickableText: String, modifier: Modifier, onConfirmBtnClicked: (String, String) -> Unit, onClickableTextClicked: (String, String) -> Unit) {
    // Reads step and vehicle once per composition; a null vehicle still renders an editable empty
    // form.
    val stepNumber = state.stepNumber
    val vehicle = state.vehicle
    Column(modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState()).padding(horizontal = AppTheme.dimens.contentSpacing), verticalArrangement = Arrangement.SpaceBetween, horizontalAlignment = Alignment.CenterHorizontally, content = {
        val vehicleName = when (vehicle?.type) {
            VehicleType.CAR -> string(R.string.vehicle_type_car)
            VehicleType.MOTORBIKE -> string(R.string.vehicle_type_motorbike)
            else -> null
        } ?: string(R.string.vehicle_type_car)
        val vehicleDescription = vehicle?.details ?: ""
        val description = remember { mutableStateOf(vehicleName) }
        val type = remember { mutableStateOf(vehicleDescription) }
        val formValid = remember { mutableStateOf(
            !description.value.isBlank() && !type.value.isBlank()
        )}
        Column(modifier = Modifier.fillMaxWidth(1.0f)) {
            // Without a step number, no indicator is drawn.
            if (stepNumber != null) {
                stepIndicator(stepNumber)
            }
            if (showInformation) {
                // The extra spacer is added only when no step indicator sits above the information
                // text.
                if (stepNumber == null) {
                    VerticalSpacer(AppTheme.dimens.contentSpacing)
                }
                InformationText(string(R.string.inform_vehicle_information))
            }
            if (showDescription) {
                VerticalSpacer(AppTheme.dimens.textSpacing)
                Text(string(R.string.vehicle_choice_description), style = MaterialTheme.typography.body1)
            }
            VerticalSpacer(AppTheme.dimens.contentSpacing)
            // The options are the same two labels the seed value is drawn from, so the seeded
            // selection always matches an entry.
            DropdownField(listOf(
                string(R.string.vehicle_type_car), string(R.string.vehicle_type_motorbike)
            ), string(R.string.vehicle_type), description.value, { description.value = it })
            // Only when state.inputError is true does this map the prohibited-words message to
            // false; otherwise the field gets an empty map.
            val detailsStr = (if (state.inputError) getResourceString(R.string.vehicle_has_prohibited_words) else null)?.let {
                mapOf(Pair(it, false))
            }
            TextInputField(type.value, string(R.string.vehicle_detail_hint), {
                type.value = it
                // Validity is recomputed on each text edit, using the new text and the current
                // dropdown value.
                formValid.value = !description.value.isBlank() && !it.isBlank()
            }, Modifier.fillMaxWidth(1.0f).padding(vertical = AppTheme.dimens.contentSpacing), {}, detailsStr ?: emptyMap(), maxLines = 2)
        }
        Column(modifier = Modifier.fillMaxWidth(1.0f).padding(0.dp, 0.dp, 0.dp, AppTheme.dimens.contentSpacing)) {
            if (showTooltip) {
                noticeText(string(R.string.tooltip_win_time_save_vehicle), Modifier.fillMaxWidth(1.0f))
            }
            VerticalSpacer(AppTheme.dimens.contentSpacing)
            // Remembered only on the callback: description and type are unkeyed remembered
            // holders, so the same objects live for the whole composition.
            showTextButton(confirmBtnText, modifier = Modifier.fillMaxWidth(1.0f), enabled = formValid.value, loading = state.isConfirmBtnLoading, onClick = remember(onConfirmBtnClicked) { VehicleActionClick(onConfirmBtnClicked, description, type, 1) })
            if (showClickableText) {
                VerticalSpacer(AppTheme.dimens.contentSpacing)
                // Without input validation the secondary action stays enabled.
                VehicleActionButton(clickableText, description, type, if (validateInput) formValid.value else true, onClickableTextClicked)
            }
        }
    })
}

@Composable
fun VehicleErrorDialog(errorMessage: String, onClose: () -> Unit) {
    // Single OK button; closing the sheet goes to onClose, and the sheet does not manage a loading
    // state.
    OptionDetails(MessageBottomSheetPayload(onClosed = onClose, title = string(R.string.error_vehicle), message = errorMessage, leftButtonText = string(R.string.error_generic_buttons_ok), managesLoadingState = false))
}

@Composable
fun ConfirmationDialog(bottomSheetInformationMessage: String, onConfirmClicked: () -> Unit, onClose: () -> Unit) {
    // The message is shown as the title. "No" and closing both call onClose, and only "Yes" calls
    // onConfirmClicked.
    OptionDetails(payload = MessageBottomSheetPayload(onClosed = onClose, title = bottomSheetInformationMessage, leftButtonText = string(R.string.yes), managesLoadingState = true, onLeftButtonClick = onConfirmClicked, onRightButtonClick = onClose, rightButtonText = string(R.string.no)))
}

@OptIn(ExperimentalMaterialApi::class)
@Composable
fun VehicleScreen(lifecycleOwner: LifecycleOwner, modalSheetState: ModalBottomSheetState, lambda: ComposableLambda, state: UiState, showInformation: Boolean, showDescription: Boolean, showTooltip: Boolean, showClickableText: Boolean, validateInput: Boolean, confirmBtnText: String, clickableText: String, onConfirmBtnClicked: (String, String) -> Unit, onClickableTextClicked: (String, String) -> Unit, onBack: () -> Unit) {
    // EventSink receives the same inputs that VehicleContent takes, except for the modifier, plus
    // onBack.
    LifecycleAwareContainer(lifecycleOwner, modalSheetState, sheetContent = lambda, event = EventSink(onBack, state, showInformation, showDescription, showTooltip, showClickableText, validateInput, confirmBtnText, clickableText, onConfirmBtnClicked, onClickableTextClicked))
}

@Composable
fun InformationText(text: String) {
    Text(text, style = MaterialTheme.typography.h2)
}

@Composable
fun VehicleContent(state: UiState, showInformation: Boolean, showDescription: Boolean, showTooltip: Boolean, showClickableText: Boolean, validateInput: Boolean, confirmBtnText: String, clickableText: String, modifier: Modifier, onConfirmBtnClicked: (String, String) -> Unit, onClickableTextClicked: (String, String) -> Unit) {
    // Loading draws only the Header; any UiState other than the two form states draws nothing.
    when (state) {
        is VehicleFormLoading -> Header()
        is LoadedState -> VehicleDetailsContent(state, showInformation, showDescription, showTooltip, showClickableText, validateInput, confirmBtnText, clickableText, modifier, onConfirmBtnClicked, onClickableTextClicked)
        else -> {}
    }
}
