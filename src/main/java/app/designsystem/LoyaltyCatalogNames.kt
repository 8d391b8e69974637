package app.designsystem

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.theme.LocalMcDoSpacing

// Adapters: the design system's names as the loyalty catalogue (app.loyalty.catalog.LoyaltyCatalogScreen) calls
// them. No class of the first commit holds these two forms.

/** The loading state: Material's spinner, centred at the top of the screen's content. */
@Composable
fun CircularIndicator() {
    Box(Modifier.fillMaxWidth().padding(LocalMcDoSpacing.current.medium), contentAlignment = Alignment.Center) {
        CircularProgressIndicator()
    }
}

/** The screen's top bar with its back arrow (the form without showBack: the back arrow is always there). */
@Composable
fun ScreenTopBar(onBack: () -> Unit) = ScreenTopBar(showBack = true, onBack = onBack)
