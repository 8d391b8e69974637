package screens

import androidx.compose.runtime.Composable
import fr.rallelix.mcdplus.ui.loyalty.settings.LoyaltySettingsViewModel

/**
 * Adapter: the loyalty settings screen under the name and call form LoyaltySettingsFragment uses (`navigateUp`);
 * the screen is app.ui3's, which names that callback `navigateBack`.
 */
@Composable
fun LoyaltySettingsScreen(
    viewModel: LoyaltySettingsViewModel,
    navigateUp: () -> Boolean,
    navigateToCgu: (String) -> Unit,
    navigateToLoyaltyDeletion: () -> Unit,
) = app.ui3.LoyaltySettingsScreen(viewModel, { navigateUp() }, navigateToCgu, navigateToLoyaltyDeletion)
