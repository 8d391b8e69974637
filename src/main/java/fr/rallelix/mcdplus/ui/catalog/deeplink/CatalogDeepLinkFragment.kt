/*
 * Hosts the catalog deep link screen: it creates its view models and helpers lazily through
 * provider lambdas, binds the alert dialog and restaurant views to them and dispatches the
 * presenter's events. When the launching intent's last path segment contains eat_in, it tracks a
 * device scan event with that data and the restaurant reference from the arguments.
 * navigateToDalleBexChooser opens the DalleBex selection, picking the mode by whether a restaurant
 * is known.
 */
package fr.rallelix.mcdplus.ui.catalog.deeplink

import android.os.Bundle
import android.view.View
import androidx.navigation.NavOptions
import androidx.navigation.fragment.navArgs
import app.catalog.navigation2.CatalogDeepLinkActions
import app.catalog.navigation2.CatalogDeepLinkFragmentArgs
import app.catalog.navigation2.CatalogDeepLinkProvider
import app.catalog.navigation2.CatalogDeepLinkViewModel
import app.catalog.navigation2.OpenDalleBexSelection
import com.md.mcdonalds.gomcdo.R
import dao.DaoProvider
import app.dialog2.AlertDialogHelper
import app.coroutine.tasks.DispatchFunction
import app.renlato.BasicDalleBexChooserMode
import app.renlato.NewOrderDalleBexChooserMode
import app.concurrency.ErrorHandlingViewModel
import app.ui3.appendSeparator
import androidx.navigation.fragment.NavHostFragment
import app.ui3.isCurrentDestination
import app.ui3.observeEvents
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.dallebex.DalleBexChooserMode
import app.register.ComposeFragment
import payment.model.mapping.PaymentGatewayFactory
import kotlin.LazyThreadSafetyMode
import app.state.viewmodel.ViewModelLambda
import reporting.CrashReporter
import app.restaurant.dallebex.RestaurantViewBinder
import app.events.SatUrlScanned
import app.events.ScanSource
import app.payment.webflow.ViewModelFactory

class CatalogDeepLinkFragment : ComposeFragment(R.layout.fragment_catalog_deeplink) {

    val args: CatalogDeepLinkFragmentArgs by navArgs()
    /**
     * NONE mode does no locking, so first access must come from one thread, as fragment callbacks
     * do.
     */
    val catalogPresenter: CatalogDeepLinkViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelFactory(
            25,
            this,
            CatalogDeepLinkProvider(this, 5),
            CatalogDeepLinkActions(this, 0),
        ).invoke() as CatalogDeepLinkViewModel
    }
    val fragmentScope: DaoProvider by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CatalogDeepLinkProvider(this, 1).invoke() as DaoProvider
    }
    val sectionsFactory: sections.Factory by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelLambda(18, this, CatalogDeepLinkProvider(this, 6)).invoke() as sections.Factory
    }
    val dalleBexPersistenceFactory: eattypepersistence.Factory by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelLambda(17, this, CatalogDeepLinkProvider(this, 0)).invoke() as eattypepersistence.Factory
    }
    val chooser by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CatalogDeepLinkProvider(this, 2).invoke()
    }
    /**
     * The same object is cast to PaymentGatewayFactory in onViewCreated, so the provider must
     * return something of both types.
     */
    val appsFlyerLogger: CrashReporter by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        CatalogDeepLinkProvider(this, 3).invoke() as CrashReporter
    }

    /**
     * Reading these properties creates all three view models on the first call.
     */
    override fun errorHandlingViewModels(): List<ErrorHandlingViewModel> = listOf(
        catalogPresenter,
        sectionsFactory,
        dalleBexPersistenceFactory,
    )

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        AlertDialogHelper.bind(this, fragmentScope, CatalogDeepLinkActions(this, 4))
        RestaurantViewBinder.bind(this, sectionsFactory, dalleBexPersistenceFactory, null, 12)
        viewLifecycleOwner.observeEvents(catalogPresenter, DispatchFunction(this, 27))

        // onViewCreated runs again whenever the view is recreated, so one intent can track the
        // scan event more than once.
        if (hasEatInPath()) {
            (appsFlyerLogger as PaymentGatewayFactory).paymentGateway.track(
                SatUrlScanned(
                    scanSource = ScanSource.DEVICE_SCAN,
                    satPath = appendSeparator(3, activity?.intent?.data),
                    restaurantRef = args.restaurantRef,
                ),
            )
        }
    }

    /**
     * Null activity, intent, data or last segment gives false; the pattern has no special
     * characters, so this is a plain substring test, and a last segment such as eat_in_42 gives
     * true.
     */
    fun hasEatInPath(): Boolean {
        return activity?.intent?.data
            ?.lastPathSegment
            ?.contains(Regex("eat_in"))
            ?: false
    }

    fun navigateToDalleBexChooser(restaurant: Restaurant?) {
        if (!isCurrentDestination(this)) {
            return
        }
        // A known restaurant gives the basic mode requiring a new context for it; null falls back
        // to the new order mode with both flags false.
        val mode: DalleBexChooserMode = if (restaurant != null) {
            BasicDalleBexChooserMode(isNewContextRequired = true, restaurant = restaurant)
        } else {
            NewOrderDalleBexChooserMode(false, false)
        }
        // With inclusive false, entries above the favorite restaurant deep link destination are
        // popped before navigating, and that destination stays.
        NavHostFragment.findNavController(this).navigate(
            OpenDalleBexSelection(mode),
            NavOptions.Builder()
                .setPopUpTo(R.id.favoriteRestaurantCatalogDeepLinkFragment, false)
                .build(),
        )
    }

    companion object {
        /**
         * The question mark is escaped to match literally, and .* accepts any text after cat=,
         * including none.
         */
        val deepLinkRegex = Regex("mcdofr://order\\?cat=.*")
    }

}
