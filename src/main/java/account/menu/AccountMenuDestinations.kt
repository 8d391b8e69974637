package account.menu

import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.app.AppCompatDelegate
import androidx.navigation.NavController
import app.di6.NavigateToWebView
import app.navigation7.RestaurantFavoriteRef
import com.md.mcdonalds.gomcdo.R
import com.mikepenz.aboutlibraries.LibsBuilder
import fr.rallelix.mcdplus.domain.offer.OfferTypeFilter
import fr.rallelix.mcdplus.ui.account.AccountFragment
import fr.rallelix.mcdplus.ui.web.GenericWebViewDisplay
import io.didomi.sdk.Didomi
import order.state.NightMode
import order.state.NightModeProvider

/**
 * What a tap on an account menu row opens. Written: no member of the project maps a menu item to a screen (the
 * items hold a title and an icon only); each row opens the screen of its title, the destinations of
 * xml/account_graph.xml that the jobs name for it (inferred from the titles and the screens' names). Rows whose
 * screen is not in the graph yet have no destination, and show without a click.
 */
object AccountMenuDestinations {

    /** The account graph's destination that [item] opens, or null when it opens none (yet). */
    fun destinationOf(item: BaseNavItem): Int? = when (item) {
        MyInformationItem.MY_INFORMATION -> R.id.userInformationFragment
        AddressesMenuItem.ITEM -> R.id.deliveryAddressesFragment
        PersonalDataMenuItem.ITEM -> R.id.personalDataFragment
        // the older notification preferences (job 68), the row shown while COMMUNICATIONS_MANAGEMENT is off
        NotificationsMenuItem.ITEM -> R.id.manageNotificationsFragment
        // the location permission (job 69)
        LocationMenuItem.ITEM -> R.id.locationManagementFragment
        // the saved vehicles (job 65)
        MyVehiclesItem.MY_VEHICLES -> R.id.vehiclesFragment
        // the saved payment methods (job 66)
        PaymentMethodsItem.PAYMENT_METHODS -> R.id.userValroVelFragment
        // the marketing consent settings (job 70), a destination of the main graph
        MarketingConsentMenuItem.ITEM -> R.id.selsaVelConsentFragment
        // the legals list (job 74)
        LegalsMenuItem.ITEM -> R.id.legalsFragment
        // the orders history (job 51), a destination of the main graph
        MyOrdersItem.MY_ORDERS -> R.id.ordersHistoryFragment
        // the kids' event bookings (job 78), a destination of the main graph
        MyBookingsItem.MY_BOOKINGS -> R.id.animationBookingsHistoryFragment
        // the staff card (job 76), the row listed for employees
        McBoosterCardItem.MCBOOSTER_CARD -> R.id.mcBoosterFragment
        // the trusted devices and access (job 72), the row listed while SECURITY_TRUSTED_DEVICES is on
        TrustedDeviceItem -> R.id.trustedDevicesFragment
        else -> null
    }

    /**
     * The address of the web page that [item] opens in the app's web view (job 79), or null. Only the rows whose
     * page the code names: help (help_url, the more menu's help page) and data protection (data_policy_url, the
     * screens' data policy link); the game rules, join our teams and cookies rows name none.
     */
    private fun pageOf(item: BaseNavItem): Int? = when (item) {
        HelpMenuItem.ITEM -> R.string.help_url
        DataProtectionItem -> R.string.data_policy_url
        else -> null
    }

    /** Whether a tap on [item] does something. */
    fun isClickable(item: BaseNavItem): Boolean =
        destinationOf(item) != null || pageOf(item) != null || item === DarkThemeMenuItem.ITEM ||
            item === OpenSourceLicensesItem.OPEN_SOURCE_LICENSES || item === OffersItem.OFFERS ||
            item === FavoriteRestaurantItem || item === CookiesMenuItem.ITEM

    /** Opens what [item] opens: its destination or web page, or for the settings rows their own choice or screen. */
    fun open(item: BaseNavItem, fragment: AccountFragment, navController: NavController, nightModeProvider: NightModeProvider) {
        val context = fragment.requireContext()
        val destination = destinationOf(item)
        val page = pageOf(item)
        when {
            destination != null -> navController.navigate(destination)
            // the in-app web view (navigate_to_web_view, main graph), as the other web links open their page
            page != null -> navController.navigate(NavigateToWebView(null, context.getString(page), GenericWebViewDisplay.DEFAULT))
            // job 25: the favourite restaurant's detail, the route the account's first loaded state takes (AUTO_OPEN)
            item === FavoriteRestaurantItem -> navController.navigate(OpenFavoriteRestaurantDirections(RestaurantFavoriteRef(true)))
            // job 71: the consent SDK's preferences; the SDK as the fragment's Koin scope gives it (AccountFragmentProvider
            // kind 0, created nowhere in the code: the row's click that used it exists nowhere, inferred)
            item === CookiesMenuItem.ITEM ->
                (AccountFragmentProvider(fragment, 0).invoke() as Didomi).showPreferences(fragment.requireActivity())
            // job 33's offers list (catalogOffersFragment, main graph) through the account's own directions; inferred:
            // the customer's offers at the favourite restaurant, the list's default filter (CatalogOffersFragmentArgs)
            item === OffersItem.OFFERS -> navController.navigate(NavigateToOffersDirections(OfferTypeFilter.ALL_FOR_FAVORITE_RESTAURANT))
            item === DarkThemeMenuItem.ITEM -> chooseNightMode(context, nightModeProvider)
            item === OpenSourceLicensesItem.OPEN_SOURCE_LICENSES ->
                // The licences screen of the AboutLibraries library (its LibsActivity, as the app's
                // DeviceCompat.applySystemBarColors styles it), titled by the row.
                LibsBuilder()
                    .withActivityTitle(context.getString(R.string.open_sources_licenses))
                    .start(context)
        }
    }

    /**
     * The dark theme row: a choice of the three night modes (NightMode), the stored one checked. Inferred: the
     * app keeps the mode in NightModeProvider and RalleLixApplication.applyNightMode applies it at start; the
     * chosen mode is stored and applied at once, in the same AppCompat modes.
     */
    private fun chooseNightMode(context: Context, nightModeProvider: NightModeProvider) {
        val modes = NightMode.entries
        val labels = arrayOf(
            context.getString(R.string.account_dark_theme_auto),
            context.getString(R.string.account_dark_theme_on),
            context.getString(R.string.account_dark_theme_off),
        )
        AlertDialog.Builder(context)
            .setTitle(R.string.account_dark_theme)
            .setSingleChoiceItems(labels, modes.indexOf(nightModeProvider.getNightMode())) { dialog, which ->
                val mode = modes[which]
                nightModeProvider.setNightMode(mode)
                AppCompatDelegate.setDefaultNightMode(
                    when (mode) {
                        NightMode.AUTO -> AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM
                        NightMode.ON -> AppCompatDelegate.MODE_NIGHT_YES
                        NightMode.OFF -> AppCompatDelegate.MODE_NIGHT_NO
                    }
                )
                dialog.dismiss()
            }
            .show()
    }
}
