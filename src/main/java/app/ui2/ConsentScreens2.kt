/*
 * Lays out two pieces of form UI: a phone input with an SMS consent yes/no choice driven by a
 * LoadedState, and a labelled remaining-amount price line. Neither keeps state of its own, and
 * every change is reported through the callbacks it receives.
 */
package app.ui2

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R
import app.ui3.VerticalSpacer
import app.chat.viewmodel.LoadedState
import fields.PhoneField
import price.PriceText
import selection.ConsentOption
import theme.AppSpacing
import theme.AppTypography

object ConsentScreens2 {


    @Composable
    fun ConsentSection(
        state: LoadedState,
        onInputChanged: (String) -> Unit,
        acceptSmsCommunication: (Boolean) -> Unit,
    ) {
        Column(modifier = Modifier) {
            val rules = state.rules
            // Loading is passed as a lambda, so PhoneField reads state.isLoading when it needs it
            // rather than getting a value fixed at this call.
            PhoneField(
                getIsLoading = { state.isLoading },
                isRequired = false,
                rules = rules,
                onChange = { onInputChanged(it) }
            )

            VerticalSpacer(AppSpacing.current.normal)


            Text(
                text = stringResource(R.string.fidelity_sms_acceptance_label),
                style = AppTypography.current.body1,
            )
            // Both options read the same flag, one directly and one negated, so exactly one is
            // checked at any time. Tapping either only reports the choice, and the check moves
            // once the caller updates isSmsCommunicationActivated.
            Row {
                ConsentOption(
                    text = stringResource(R.string.register_email_consent_yes),
                    checked = state.isSmsCommunicationActivated,
                    onClick = {
                        acceptSmsCommunication(true)
                    }
                )

                ConsentOption(
                    text = stringResource(R.string.register_email_consent_no),
                    checked = !state.isSmsCommunicationActivated,
                    onClick = {
                        acceptSmsCommunication(false)
                    }
                )
            }
        }

    }

    @Composable
    fun RemainingAmountText(amount: Double) {
        PriceText(
            amount = amount,
            label = stringResource(id = R.string.supplementary_payment_remaining_amount),
            style = AppTypography.current.body2
        )
    }

}
