package app.ui.components

import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

/**
 * Source forms of components that the account's forms call and that the build holds only in the lowered half of
 * this package (LoweredComponents.kt, left out), written from those calls: the password check
 * (app.passwordcheck.PasswordCheckScreen.kt) and the e-mail change (app.compose.wrappers.EmailScreen).
 */

/** The screen's bar before its content is loaded (the e-mail change calls it with no argument): an empty top bar. */
@Composable
fun Header() = app.designsystem.ScreenTopBar(showBack = false, onBack = {})

/** A button that shows a spinner while loading: the design system's primary button. */
@Composable
fun ButtonWithSpinner(
    text: String,
    modifier: Modifier = Modifier,
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
) = app.designsystem.PrimaryButton(text, modifier, enabled, isLoading, onClick)

/** A one-line text field with its hint as the label; each change goes to [onTextChange]. */
@Composable
fun ValidatedTextField(text: String, hint: String, onTextChange: (String) -> Unit) {
    OutlinedTextField(
        value = text,
        onValueChange = onTextChange,
        label = { Text(hint) },
        singleLine = true,
        modifier = Modifier.fillMaxWidth(),
    )
}
