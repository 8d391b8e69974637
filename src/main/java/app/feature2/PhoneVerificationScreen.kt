/*
 * Draws the phone code verification screen from a RegisterVerifyPhoneViewModel. It reads the view
 * model's state and side-effect stream, and shows the code form only while the state is a
 * RegisterVerifyPhoneState. Code edits, validation and resend requests are routed back to the view
 * model. Side effects go to a ScreenLambda built from the success callback, the shared snackbar
 * host state and the resend message. PhoneVerificationForm lays the content out in a Box, with the
 * snackbar dialog pinned to its bottom.
 */
package app.feature2

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.events2.ObserveEventsWithLifecycle
import androidx.compose.material3.SnackbarHostState
import app.fetch2.createRecord
import app.form.FormConfig
import app.functions.ScreenLambda
import app.ui.components.InfoDialog
import app.ui2.LoyaltyActivationContent
import app.ui3.PhoneVerificationContent
import app.viewmodel.observeViewModel
import com.md.mcdonalds.gomcdo.R
import androidx.compose.ui.res.stringResource

/**
 * Écran principal de vérification de téléphone.
 * Gère l'affichage du formulaire et les événements depuis le ViewModel.
 */
@Composable
fun PhoneVerificationScreen(
    phoneNumberVerificationViewModel: RegisterVerifyPhoneViewModel,
    isNewProspect: Boolean,
    onSuccess: () -> Unit
) {
    LoyaltyActivationContent(phoneNumberVerificationViewModel, isNewProspect)
    // remember keeps one host across recompositions, so the form's dialog and the event handler
    // below always work on the same instance.
    val snackbarHostState = remember { createRecord() }
    val (state, sideEffect) = observeViewModel(phoneNumberVerificationViewModel)

    // Affichage conditionnel de l'interface utilisateur principale
    if (state is RegisterVerifyPhoneState) {
        // For any other state the form is not drawn, but side effects are still observed below.
        PhoneVerificationForm(
            state = state,
            code = phoneNumberVerificationViewModel.codeState.value,
            snackbarHostState = snackbarHostState,
            onCodeChange = phoneNumberVerificationViewModel::updateCode,
            onValidateCode = { phoneNumberVerificationViewModel.onValidate(isNewProspect) },
            onResendCode = { phoneNumberVerificationViewModel.onSendNewCode() }
        )
    }

    val resendSuccessMessage = stringResource(R.string.phone_verification_code_resent_message)
    // The handler is rebuilt only when the callback or the message changes, so the observer is not
    // handed a new one on every recomposition.
    val onEvent = remember(onSuccess, resendSuccessMessage) {
        ScreenLambda(onSuccess, snackbarHostState, resendSuccessMessage)
    }
    ObserveEventsWithLifecycle(sideEffect, onEvent = onEvent)
}

/**
 * Formulaire de vérification de téléphone.
 */
@Composable
fun PhoneVerificationForm(
    state: RegisterVerifyPhoneState,
    code: String,
    snackbarHostState: SnackbarHostState,
    onCodeChange: (String) -> Unit,
    onValidateCode: () -> Unit,
    onResendCode: () -> Unit
) {
    Box {
        // Loading and validation code are passed as lambdas that read the state given to this
        // call.
        PhoneVerificationContent(
            FormConfig(
                code,
                state.phoneNumber,
                { state.isLoading },
                { state.validationCode }
            ),
            onCodeChange = onCodeChange,
            onValidateCode = onValidateCode,
            onResendCode = onResendCode
        )

        // Aligned to the Box's bottom centre, so it overlays the form content.
        InfoDialog(Modifier.align(Alignment.BottomCenter), snackbarHostState)
    }
}
