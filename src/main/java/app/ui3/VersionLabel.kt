package app.ui3

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import com.md.mcdonalds.gomcdo.R
import app.ui.components.showTextButton
import app.theme.LocalAppColors
import app.theme.LocalAppTypography

// Moved, unchanged, out of AccountScreensKt.kt (left out: RegisterVerifyPhoneViewModel) so that the account
// footer (app.composables.ComposableCallback kind 20) can compile; it goes back when that file comes in.
// Its button import points at app.ui.components.showTextButton: app.loyalty.ui.showTextButton (text, onClick)
// sits in left-out OrderComposablesKt.kt and draws with app.design.CompactButton, which exists nowhere.

@Composable
internal fun VersionLabel(
    versionName: String,
    versionCode: Long?,
    openAccessibilityNonCompliantLink: () -> Unit
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        showTextButton(
            stringResource(R.string.accessibility_non_compliant),
            onClick = openAccessibilityNonCompliantLink
        )
        // The version line is omitted entirely when versionCode is null. The accessibility link
        // always shows.
        versionCode?.let { code ->
            Text(
                stringResource(R.string.version_app_label, versionName, code),
                color = LocalAppColors.current.text.highlight,
                style = LocalAppTypography.current.mentionText01
            )
        }
    }
}
