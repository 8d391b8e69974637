package fr.rallelix.mcdplus.ui.loyalty.settings

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.di6.NavigateToWebView
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.web.GenericWebViewDisplay

/**
 * The settings' directions, in the form Safe Args gives them (written from LoyaltySettingsFragment's calls): the
 * terms in the app's web view (the main graph's global navigate_to_web_view), and leaving the programme
 * (navigate_to_deletion, the settings' own action, as the older settings screen names it).
 */
object LoyaltySettingsFragmentDirections {
    fun actionGlobalWebViewFragment(url: String): NavDirections =
        NavigateToWebView(null, url, GenericWebViewDisplay.DEFAULT)

    fun actionLoyaltySettingsFragmentToLoyaltyDeletionFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.navigate_to_deletion)
}
