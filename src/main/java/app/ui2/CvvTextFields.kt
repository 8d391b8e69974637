package app.ui2

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import app.ui.components.TextInputField
import com.md.mcdonalds.gomcdo.R
import payment.card.CardInputSanitizer

/**
 * The CVV field as the CVV screen calls it (app.ui3.PaymentCardSection: cvv, updateIsValid), in source form; the
 * first commit's CvvTextField (CvvField.kt) is the Compose compiler's output with another parameter list (left out):
 * the same field, tagged "CVV", labelled R.string.cvv, its text kept to three digits
 * (CardInputSanitizer, as its formatter does); each text goes to updateIsValid.
 */
@Composable
fun CvvTextField(cvv: String, updateIsValid: (String) -> Unit, modifier: Modifier = Modifier) {
    TextInputField(
        text = cvv,
        label = stringResource(R.string.cvv),
        onValueChanged = { updateIsValid(CardInputSanitizer.sanitizeCvv(it)) },
        modifier = modifier.testTag("CVV"),
        singleLine = true,
        enabled = true,
    )
}
