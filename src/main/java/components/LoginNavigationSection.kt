package components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.navigationBarsPadding
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.ui.components.PrimaryButton
import com.md.mcdonalds.gomcdo.R

/**
 * The registration's way on to the log-in (the thanks screen's content). Written from its caller and from the
 * section of the same name in app.ui2.RegistrationScreens (left out: its file waits on names that exist nowhere),
 * which is the log-in button in a scaffold kept above the system navigation bar.
 */
@Composable
fun LoginNavigationSection(navigateToLogin: () -> Unit) {
    Scaffold(modifier = Modifier.fillMaxWidth().navigationBarsPadding()) { padding ->
        PrimaryButton(
            text = stringResource(R.string.login),
            enabled = true,
            modifier = Modifier.padding(padding),
            onClick = navigateToLogin,
        )
    }
}
