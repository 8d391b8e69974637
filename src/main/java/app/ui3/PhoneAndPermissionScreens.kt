/*
 * Compose screens for confirming a phone number change. The route reads the view model's
 * verification state and shows a centered spacer while loading. Once the state is loaded, it shows
 * a form with the current number, a masked input with rule messages and a validate button. Edits
 * and validation go back to the view model.
 */
package app.ui3

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.material3.MaterialTheme
import app.phone.PhoneLoadedState
import app.phone.PhoneNumberLoading
import app.phone.VerificationEvent
import app.phone.PhoneVerificationViewModel
import app.ui.components.TextInputField
import app.ui.components.VerticalSpace
import app.ui.components.showTextButton
import com.google.firebase.messaging.l
import com.md.mcdonalds.gomcdo.R

@Composable
fun PhoneNumberHeader() {
    Box(Modifier.fillMaxWidth(), Alignment.Center) {
        VerticalSpace()
    }
}

@Composable
fun PhoneNumberRoute(viewModel: PhoneVerificationViewModel) {
    // collectAsState recomposes this route on each emission of phoneNumberFlow; a state other than
    // these two renders nothing.
    val phoneNumberState: VerificationEvent = viewModel.phoneNumberFlow.collectAsState().value
    when (phoneNumberState) {
        is PhoneNumberLoading -> PhoneNumberHeader()
        is PhoneLoadedState -> {
            // The current text is passed down; edits return through changePhoneNumber, and the
            // button triggers validatePhoneNumber.
            val inputValue = viewModel.inputState.value
            PhoneNumberUpdateDialog(
                phoneNumberState,
                inputValue,
                viewModel::changePhoneNumber,
                viewModel::validatePhoneNumber
            )
        }
    }
}

@Composable
fun PhoneNumberUpdateDialog(
    phoneLoaded: PhoneLoadedState,
    value: String,
    onValueChange: (String) -> Unit,
    onValidate: () -> Unit
) {
    // The focus manager is read during composition because a composition local cannot be read
    // inside the click lambda below.
    val focusManager = LocalFocusManager.current
    Column {
        var text = StringResources.string(R.string.do_you_want_to_update_phone_number)
        Text(text, style = MaterialTheme.typography.displaySmall)
        DimenResources.spacer(R.dimen.normal)
        // The number already on record is substituted into the replacement message.
        val text2 = StringResources.formatString(R.string.phone_number_will_be_replaced, phoneLoaded.actualPhoneNumber)
        Text(text2, style = MaterialTheme.typography.titleSmall)
        DimenResources.spacer(R.dimen.normal)
        val string = StringResources.string(R.string.label_phone_number)
        val fieldModifier = Modifier.fillMaxWidth()
        // The pattern has ten digit slots in pairs, matching the maxLength of 10 given to the
        // field.
        val phoneVisualTransformation = l("## ## ## ## ##", 8)
        // Rule keys are string resource ids, shown to the user as their texts
        val stringRules = phoneLoaded.phoneRules.mapKeys { StringResources.string(it.key) }
        // maxLines 1 keeps the number on a single line, and the rule map built above supplies the
        // texts shown for each rule.
        TextInputField(
            value,
            string,
            onValueChange,
            fieldModifier,
            { },
            stringRules,
            3,
            maxLines = 1,
            maxLength = 10,
            visualTransformation = phoneVisualTransformation
        )
        DimenResources.spacer(R.dimen.normal)
        val validateText = StringResources.string(R.string.all_validate)
        val buttonModifier = Modifier.fillMaxWidth()
        // The button is enabled only when the loaded state reports it is ready to validate, and it
        // shows loading while a code is being generated.
        showTextButton(
            validateText,
            buttonModifier,
            enabled = phoneLoaded.isReadyToValidate,
            isLoading = phoneLoaded.isCodeGenerating
        ) {
            // Focus is cleared before onValidate runs, so the input no longer holds focus when
            // validation starts.
            focusManager.clearFocus()
            onValidate()
        }
    }
}
