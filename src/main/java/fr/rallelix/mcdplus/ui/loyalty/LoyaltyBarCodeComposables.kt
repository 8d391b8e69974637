package fr.rallelix.mcdplus.ui.loyalty

import android.content.res.Configuration
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalConfiguration
import app.loyalty2.LoyaltyViewModel2
import app.ui.barcode.ActivityScopedEffect
import app.ui3.WalletAuthContent
import org.koin.compose.viewmodel.koinViewModel
import theme.ThemedBox

// The barcode screen's composables, which LoyaltyBarCodeFragment calls (unimported, in its package) and the first
// commit holds nowhere. Written from the compiled content of the same screen (app.loyalty2.LoyaltyComposeContent:
// the app theme in its dark form, around the wallet view model's activity effect, around the wallet button).

/**
 * Asks the theme inside it for its dark form: the compiled screen draws its wallet button under the app theme with
 * darkTheme = true. The app theme (McdTheme, theme.ThemedBox) reads that default from the configuration's night mode,
 * which this gives it.
 */
@Composable
fun BackThemeWrapper(content: @Composable () -> Unit) {
    val configuration = Configuration(LocalConfiguration.current).apply {
        uiMode = (uiMode and Configuration.UI_MODE_NIGHT_MASK.inv()) or Configuration.UI_MODE_NIGHT_YES
    }
    CompositionLocalProvider(LocalConfiguration provides configuration, content = content)
}

/** The app theme (theme.ThemedBox) under the name the barcode screen calls it by. */
@Composable
fun McdTheme(content: @Composable () -> Unit) = ThemedBox(content)

/**
 * The barcode screen's "add to wallet" button: the wallet view model's activity effect (ActivityScopedEffect: a
 * loaded pass goes to the phone's wallet, a failed load shows the retry message), which shows the wallet button
 * (WalletAuthContent) while the member is enrolled; a click calls [clickListener]. The view model is the screen's
 * own (the fragment's store, which the compose view's owner is).
 */
@Composable
fun LoyaltyWalletBarCodeComposable(
    clickListener: () -> Unit,
    viewModel: LoyaltyViewModel2 = koinViewModel(),
) {
    ActivityScopedEffect.ActivityScopedEffect(viewModel) {
        WalletAuthContent(modifier = Modifier, onClick = clickListener)
    }
}
