package app.ui3

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.theme.LocalMcDoTypography
import app.ui.components.ScreenTopBar
import com.md.mcdonalds.gomcdo.R

/**
 * The account deletion's confirmed screen (AccountDeletionConfirmationFragment, its one caller). Exists nowhere;
 * written from the call: a top bar whose navigation icon is the screen's only action, above the message that the
 * account is deleted (inferred from the screen's name and its place after the deletion).
 */
@Composable
fun IconBlock(onNavigationIconClick: () -> Unit) {
    Scaffold(topBar = { ScreenTopBar(title = "", iconRes = R.drawable.ic_close_24, onBack = onNavigationIconClick) }) { padding ->
        Column(
            modifier = Modifier.padding(padding).padding(16.dp).fillMaxWidth(),
            verticalArrangement = Arrangement.spacedBy(16.dp),
        ) {
            Text(text = stringResource(R.string.account_deletion_confirmed_title), style = LocalMcDoTypography.current.h2)
            Text(text = stringResource(R.string.account_deletion_confirmed_text), style = LocalMcDoTypography.current.body)
        }
    }
}
