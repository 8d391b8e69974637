package navigation

import androidx.navigation.NavDirections
import app.di6.ActionGlobalMessageDialog

/**
 * Written from its caller (CatalogOffersFragment on ShowMaxLimitReached, with the resolved title and description).
 * Inferred: the app's message dialog (action_global_messageDialog) shows them; no new screen.
 */
fun NavigateToMaxLimitDialog(title: String, description: String): NavDirections =
    ActionGlobalMessageDialog(title, description, null, null, false, false, null)
