package app.payment.voucher

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * A meal-voucher account's labelled field, as app.functions.DorneVexScreen shows the linked account's login in it
 * (read-only there); written from that call (nowhere in the project): [title] labels [textInput].
 */
@Composable
fun DorneVexLabel(title: String, textInput: String, onTextInputChange: (String) -> Unit, readOnly: Boolean) {
    OutlinedTextField(
        value = textInput,
        onValueChange = onTextInputChange,
        readOnly = readOnly,
        label = { Text(title) },
        modifier = Modifier.fillMaxWidth(),
    )
}
