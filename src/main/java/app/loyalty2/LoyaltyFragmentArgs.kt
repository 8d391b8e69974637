package app.loyalty2

import android.os.Bundle
import androidx.navigation.NavArgs
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyTab

/**
 * Arguments of the loyalty screen (LoyaltyFragment's navArgs), in the form Safe Args gives them.
 * Written from the fragment: [tab] is a deep link's tab name (LoyaltyTab.fromDeepLink, "jetons"), and
 * [initialTab] the tab a screen of the app opens it on (NavigateToFidelityFragment sends that tab under "tab");
 * without either the screen opens on the advantages (inferred: the first tab, and fromDeepLink's fallback). Both
 * are optional, as the bottom bar opens the
 * screen with no arguments.
 */
data class LoyaltyFragmentArgs(
    val tab: String? = null,
    val initialTab: LoyaltyTab = LoyaltyTab.ADVANTAGES,
) : NavArgs {

    fun toBundle(): Bundle = Bundle().apply {
        putString("tab", tab)
        putSerializable("initialTab", initialTab)
    }

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): LoyaltyFragmentArgs {
            bundle.classLoader = LoyaltyFragmentArgs::class.java.classLoader
            // The app's own directions to the screen (app.home.actions.NavigateToFidelityFragment: the home, the
            // order recap) put the tab itself under "tab"; a deep link puts its tab's name there.
            @Suppress("DEPRECATION")
            val tab = bundle.get("tab")
            if (tab is LoyaltyTab) return LoyaltyFragmentArgs(null, tab)
            val initialTab = if (bundle.containsKey("initialTab")) {
                bundle.getSerializable("initialTab") as LoyaltyTab?
                    ?: throw IllegalArgumentException("Argument \"initialTab\" is marked as non-null but was passed a null value.")
            } else {
                LoyaltyTab.ADVANTAGES
            }
            return LoyaltyFragmentArgs(tab as String?, initialTab)
        }
    }
}
