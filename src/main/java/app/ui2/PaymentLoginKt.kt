/*
 * Builds a vertically scrolling payment login screen with a header, an identifier input and a
 * validation section. Login state is passed as a getLoginState lambda, not a value, so each child
 * composable reads only the fields it uses through its own remembered derivedStateOf. Typed text
 * goes out through onUpdateIdentifier. canSaveIdentifier chooses which buttons appear, and
 * isValidationReady decides whether they are enabled.
 */
@file:JvmName("PaymentLoginKt")

package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import app.alerts.TextError
import app.analytics.*
import app.analytics.AnalyticsEvent
import app.ui.components.PrimaryButton
import app.ui.components.TextButton
import app.ui.components.TextInputField
import app.events.*
import app.text.formatExternalRef
import app.theme.LocalSpacing
import app.theme.LocalAppTypography
import app.theme.SizeTokens
import androidx.compose.material3.MaterialTheme
import app.quanofen.payment.Login
import app.ui3.DimenResources
import app.ui3.string
import com.md.mcdonalds.gomcdo.R
import kotlin.NoWhenBranchMatchedException
import kotlin.Pair

@Composable
fun loginContent(
    getLoginState: () -> Login,
    modifier: Modifier,
    onUpdateIdentifier: (String) -> Unit,
    saveAndValidate: () -> Unit,
    validateWithoutSaving: () -> Unit
) {
    // verticalScroll keeps the buttons reachable when the content is taller than the available
    // height.
    Column(
        modifier = modifier.verticalScroll(rememberScrollState())
    ) {
        paymentHeader(string(R.string.ancv_payment_login_title))
        DimenResources.verticalSpace(LocalSpacing.current.large)
        identifierField(getLoginState, onUpdateIdentifier)
        DimenResources.verticalSpace(LocalSpacing.current.large)
        validationSection(getLoginState, saveAndValidate, validateWithoutSaving)
    }
}

@Composable
fun identifierField(
    getLoginState: () -> Login,
    onUpdateIdentifier: (String) -> Unit
) {
    val focusRequester = remember { FocusRequester() }
    // remember has no keys, so each derivedStateOf is built once and keeps the getLoginState
    // lambda captured on first composition.
    val identifierValue = remember { derivedStateOf { getLoginState().identifier } }
    val identifierInvalid = remember { derivedStateOf { getLoginState().isAncvIdentifierInvalid } }

    TextInputField(
        identifierValue.value,
        string(R.string.ancv_payment_login_identifier_field),
        onUpdateIdentifier,
        Modifier.focusRequester(focusRequester),
        keyboardType = KeyboardType.Email,
        maxLines = 1
    )
    DimenResources.verticalSpace(SizeTokens.SPACING_M.dp)

    val description = formatExternalRef(
        string(R.string.ancv_payment_login_identifier_field_description),
        "*"
    )

    Text(
        description,
        color = MaterialTheme.colorScheme.onSurface,
        style = LocalAppTypography.current.largeBody01
    )

    // The spacer sits inside the branch, so no empty gap is left while the identifier is valid and
    // the error is hidden.
    if (identifierInvalid.value) {
        DimenResources.verticalSpace(SizeTokens.SPACING_M.dp)
        TextError(string(R.string.ancv_invalid_identifier), showIcon = true)
    }

    // Focus the identifier field once when it first appears
    LaunchedEffect(Unit) {
        focusRequester.requestFocus()
    }
}

/**
 * Both buttons share the single enabled flag, here named validateWithoutSaving, which receives
 * isValidationReady; the click handler for the second button arrives as
 * validateWithoutSavingAction.
 */
@Composable
fun validationButtons(
    validateWithoutSaving: Boolean,
    saveAndValidate: () -> Unit,
    validateWithoutSavingAction: () -> Unit
) {
    Column {
        PrimaryButton(
            string(R.string.ancv_payment_validation_with_saving),
            modifier = Modifier.fillMaxWidth(1.0f),
            enabled = validateWithoutSaving,
            onClick = saveAndValidate
        )
        DimenResources.verticalSpace(LocalSpacing.current.small)
        TextButton(
            string(R.string.ancv_payment_validation_without_saving),
            Modifier.fillMaxWidth(1.0f),
            enabled = validateWithoutSaving,
            onClick = validateWithoutSavingAction
        )
    }
}

/**
 * Single full-width button used when the identifier cannot be saved.
 */
@Composable
fun continueButton(enabled: Boolean, onClick: () -> Unit) {
    PrimaryButton(
        string(R.string.all_continue),
        modifier = Modifier.fillMaxWidth(1.0f),
        enabled = enabled,
        onClick = onClick
    )
}

@Composable
fun validationSection(
    getLoginState: () -> Login,
    saveAndValidate: () -> Unit,
    validateWithoutSaving: () -> Unit
) {
    // loginState holds the enabled flag (isValidationReady), and validating picks the layout
    // (canSaveIdentifier).
    val loginState = remember { derivedStateOf { getLoginState().isValidationReady } }
    val validating = remember { derivedStateOf { getLoginState().canSaveIdentifier } }

    // For example, canSaveIdentifier true and isValidationReady false gives two disabled buttons.
    // canSaveIdentifier false and isValidationReady true gives one enabled Continue button wired
    // to validateWithoutSaving, so no saving option is shown.
    if (validating.value) {
        validationButtons(loginState.value, saveAndValidate, validateWithoutSaving)
    } else {
        continueButton(loginState.value, validateWithoutSaving)
    }
}
