/*
 * Builds the guest registration screens in Compose: a scrolling form, its legal text with two
 * links, and a welcome area with loyalty info and a login button. The form stores no field values
 * itself. Each field reads a derived value from getCurrentForm and sends edits to a ServiceHolder
 * update method. A field changes only after that update reaches the state getCurrentForm reads.
 * Error flags, and whether the phone field appears, come from the caller.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import com.md.mcdonalds.gomcdo.R
import app.ui3.StepIndicator
import app.ui3.VerticalSpacer
import controls.PrimaryButton
import app.ui.components.TextInputField
import fields.EmailField
import fields.NameField
import fields.RequiredAgeCheckbox
import guest.FieldsState
import app.dispatch2.ServiceHolder
import links.LinkText
import app.richtext.LinkWithResource
import app.loyalty.ui2.LoyaltyScreens
import progress.FieldState
import theme.AppSpacing
import theme.AppTypography
import guest.personalinformation.viewmodel.FieldsErrors

object RegistrationScreens {
    @Composable
    fun RegistrationForm(
        serviceHolder: ServiceHolder,
        fieldState: FieldState?,
        fieldsErrors: FieldsErrors,
        showPhoneField: Boolean,
        modifier: Modifier,
        getCurrentForm: () -> FieldsState,
        onDataPolicyClick: () -> Unit,
        sendMailAboutDataPolicy: () -> Unit
    ) {
        Column(
            modifier = modifier
                .verticalScroll(rememberScrollState())
                .padding(horizontal = AppSpacing.current.normal),
        ) {
            // Each value is a remembered derivedStateOf, recomputed only when the state read
            // inside getCurrentForm changes. Children receive it as a lambda, so the read happens
            // in their own scope and a keystroke need not recompose this whole Column.
            val firstName = remember { derivedStateOf { getCurrentForm().firstName } }
            val email = remember { derivedStateOf { getCurrentForm().email } }
            val marketingOptIn = remember { derivedStateOf { getCurrentForm().marketingOptIn } }
            val hasRequiredAge = remember { derivedStateOf { getCurrentForm().hasRequiredAge } }
            // The step indicator is drawn only when a FieldState is given; with null the form
            // starts at the name field.
            fieldState?.let { StepIndicator(it) }
            NameField(
                { firstName.value },
                onNameChanged = serviceHolder::updateFirstName
            )
            VerticalSpacer(AppSpacing.current.normal)

            // Email is the last text input when the phone field is hidden, so its keyboard action
            // becomes Done; with the phone field shown it is Next.
            EmailField(
                { email.value },
                fieldsErrors.isEmailInError,
                if (showPhoneField) ImeAction.Next else ImeAction.Done,
                onEmailChanged = serviceHolder::updateEmail
            )
            VerticalSpacer(AppSpacing.current.normal)
            // The phone field and its trailing spacer are added or removed together, so the gap
            // before the age checkbox is the same in both layouts.
            if (showPhoneField) {
                PhoneNumberField(
                    getCurrentForm = getCurrentForm,
                    onPhoneChanged = serviceHolder::updatePhoneNumber,
                    isPhoneNumberInError = fieldsErrors.isPhoneNumberInError
                )
                VerticalSpacer(AppSpacing.current.normal)
            }
            RequiredAgeCheckbox(
                hasRequiredAge = { hasRequiredAge.value },
                updateHasRequiredAge = serviceHolder::updateHasRequiredAge
            )
            VerticalSpacer(AppSpacing.current.medium)
            MarketingOptIn(
                marketingOptIn = { marketingOptIn.value },
                updateMarketingOptIn = serviceHolder::updateMarketingOptIn
            )
            VerticalSpacer(AppSpacing.current.small)
            LegalMentions(sendMailAboutDataPolicy, onDataPolicyClick)
        }
    }

    
    /**
     * Emits its caption, spacer and link text straight into the caller's layout, where they are
     * stacked by the enclosing Column. The first link resource runs the onDataPolicyClick
     * parameter and the second runs sendMailAboutDataPolicy.
     */
    @Composable
    fun LegalMentions(
        onDataPolicyClick: () -> Unit,
        sendMailAboutDataPolicy: () -> Unit
    ) {
        Text(
            text = stringResource(R.string.all_fields_are_required),
            style = AppTypography.current.caption,
        )
        VerticalSpacer(AppSpacing.current.xsmall)
        LinkText(
            R.string.guest_personal_information_legal_mentions,
            listOf(
                LinkWithResource(R.string.guest_personal_information_legal_mentions_link_1, onDataPolicyClick),
                LinkWithResource(R.string.guest_personal_information_legal_mentions_link_2, sendMailAboutDataPolicy),
            ),
            style = AppTypography.current.caption,
        )
    }

    @Composable
    fun PhoneNumberField(
        getCurrentForm: () -> FieldsState,
        isPhoneNumberInError: Boolean,
        onPhoneChanged: (String) -> Unit
    ) {
        // Reads the phone number through its own remembered derivedStateOf, so this field can
        // update on its own as the number changes.
        val phoneNumber by remember { derivedStateOf { getCurrentForm().phoneNumber } }
        TextInputField(
            value = phoneNumber,
            label = stringResource(id = R.string.guest_personal_information_field_phone_number),
            onValueChange = onPhoneChanged,
            validationStatus = when {
                // No validation entry is shown while the field is empty. Otherwise the
                // invalid-format message is paired with the negated error flag, so a number like
                // 0612 with isPhoneNumberInError true maps the message to false.
                phoneNumber.isNotEmpty() -> {
                    mapOf(
                        stringResource(R.string.register_invalid_phone_format) to (!isPhoneNumberInError)
                    )
                }
                else -> emptyMap()
            },
            // Shows the number as five groups of two digits
            visualTransformation = com.google.firebase.messaging.l("## ## ## ## ##", 8),
            inputFilter = { input -> input.filter { it.isDigit() } },
            keyboardType = KeyboardType.Number,
            maxLines = 1,
            maxLength = 10,
            singleLine = true
        )
    }

    @Composable
    fun NavigateToLoginButton(
        navigateToLogin: () -> Unit,
    ) {
        // Wraps the login button in a full-width Scaffold padded clear of the system navigation
        // bar.
        Scaffold(
            modifier = Modifier.fillMaxWidth().navigationBarsPadding(),
            content = {
                LoginButton(
                    modifier = Modifier,
                    onClick = navigateToLogin
                )
            },
        )
    }

    @Composable
    fun LoyaltyProgramInfo(modifier: Modifier = Modifier) {
        // Scrolls vertically and centres its children horizontally, so the welcome texts, the
        // heading and LoyaltyScreens' summary stack in one centred column.
        Column(
            modifier = modifier.fillMaxWidth().verticalScroll(rememberScrollState()),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            WelcomeMessage()

            VerticalSpacer(AppSpacing.current.one)

            Text(
                text = stringResource(R.string.how_to_use_loyalty_program),
                style = AppTypography.current.title2,
            )

            VerticalSpacer(AppSpacing.current.normal)

            LoyaltyScreens.showSpentEarnSummary()
        }
    }

    /**
     * Emits two full-width texts with no container of its own, so they stack only because the
     * caller places them in a Column, as LoyaltyProgramInfo does.
     */
    @Composable
    fun WelcomeMessage() {
        Text(
            text = stringResource(R.string.welcome_guest),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.current.title1,
        )

        Text(
            text = stringResource(R.string.you_can_now_login),
            modifier = Modifier.fillMaxWidth(),
            style = AppTypography.current.body1,
        )
    }

    /**
     * Only forwards to NavigateToLoginButton, so callers get the Scaffold-wrapped button.
     */
    @Composable
    fun LoginNavigationSection(navigateToLogin: () -> Unit) {
        NavigateToLoginButton(
            navigateToLogin = navigateToLogin,
        )
    }

    @Composable
    fun LoginButton(modifier: Modifier, onClick: () -> Unit) {
        PrimaryButton(
            text = stringResource(R.string.login),
            modifier=modifier,
            onClick = { onClick() },
        )
    }
}
