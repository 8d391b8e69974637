package fr.rallelix.mcdplus.ui.restaurants

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import androidx.core.os.bundleOf
import androidx.core.view.isVisible
import androidx.test.platform.app.InstrumentationRegistry
import app.restaurants2.Loaded
import com.google.android.material.bottomsheet.BottomSheetBehavior
import common.uiState
import fr.rallelix.mcdplus.ui.dialog.MessageDialog
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.currentFragment
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.catalog.ComposeTexts
import app.home.actions.HomeClickHandler
import app.events3.Event2
import app.renlato.DalleBexSelectedState
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.dallebex.DalleBexChooserDialogFragment
import fr.rallelix.mcdplus.ui.home.HomeFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantFragment
import fr.rallelix.mcdplus.ui.catalog.CatalogFragment
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import dallebex.DalleBexProvider2
import kotlinx.coroutines.runBlocking
import stubs.backend.RestaurantEndpoints
import java.io.File
import java.time.Instant
import java.time.ZonedDateTime
import org.junit.ClassRule
import org.koin.core.context.GlobalContext
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * Job 23 (store locator): the bottom bar's Restaurants tab opens the restaurants screen, which locates the device
 * and lists the backend stand-in's restaurants around it, nearest first, in its bottom sheet (the favourites' tab:
 * the signed-in customer's favourite); a restaurant's info button opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
class RestaurantsTabTest {

    private var activity: MainActivity? = null

    /** The app started with the device at the given position (or none known), then the Restaurants tab chosen. */
    private fun openTab(latitude: Double?, longitude: Double?): RestaurantsFragment {
        locateAt(latitude, longitude)
        val activity = AppStart.launch().also { activity = it }
        activity.binding.bottomNav.selectedItemId = R.id.storeLocatorFragment
        AppStart.idleUntil { activity.currentFragment() is RestaurantsFragment }
        return activity.currentFragment() as RestaurantsFragment
    }

    /** The location permission granted and the device at the given position (or none known). */
    private fun locateAt(latitude: Double?, longitude: Double?) {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        if (latitude != null && longitude != null) {
            shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
                this.latitude = latitude
                this.longitude = longitude
                time = System.currentTimeMillis()
            })
        }
    }

    /** The sheet's texts: measured twice first, as a lazy list composes its items in the first pass. */
    private fun shownIn(sheet: android.view.View): List<String> {
        ComposeTexts.of(sheet)
        return ComposeTexts.of(sheet)
    }

    private var signedIn: LoyaltyAppDriver? = null

    @After
    fun close() {
        signedIn?.close()
        activity?.finish()
        data?.let {
            System.clearProperty("backend.data")
            RestaurantEndpoints.clock = { Instant.now() }
            it.deleteRecursively()
        }
        // Runs what is left on the main looper (Compose's UI dispatcher among it) before Robolectric resets the looper
        // for the next test: a dispatch dropped there would leave that process-wide dispatcher waiting for good, and
        // the next test's composition effects (the chooser's event collector) would never run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theRestaurantsTabListsTheRestaurantsAroundTheDevice() {
        // Beside the stand-in's "Centre" restaurant, about 2.4 km from its "Gare" one.
        val fragment = openTab(48.8600, 2.3480)
        val sheet = fragment.binding.restaurantsBottomSheet
        AppStart.idleUntil { "Gare" in shownIn(sheet) }

        assertEquals(R.id.storeLocatorFragment, activity!!.nav().currentDestination?.id)
        assertTrue(sheet.isVisible)
        val shown = shownIn(sheet)
        assertTrue("shown: $shown", shown.containsAll(listOf("Nearby", "Centre", "Gare", "Order", "More information")))
        assertTrue("nearest first: $shown", shown.indexOf("Centre") < shown.indexOf("Gare"))
    }

    /** Expanding the store locator's sheet takes the focus from the search field, which hides its autocomplete list. */
    @Test
    fun expandingTheSheetClearsTheSearchFocus() {
        // In touch mode, as on a device the user touches, a cleared focus goes to no other view.
        InstrumentationRegistry.getInstrumentation().setInTouchMode(true)
        val fragment = openTab(48.8600, 2.3480)
        val sheet = fragment.binding.restaurantsBottomSheet
        AppStart.idleUntil { "Gare" in shownIn(sheet) }
        val search = fragment.binding.restaurantSearchView.binding.searchView
        // As a tap on its search icon: the field opens and takes the focus.
        search.isIconified = false
        assertTrue(search.hasFocus())
        BottomSheetBehavior.from(sheet).state = BottomSheetBehavior.STATE_EXPANDED
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        assertEquals(BottomSheetBehavior.STATE_EXPANDED, BottomSheetBehavior.from(sheet).state)
        assertFalse(search.hasFocus())
    }

    /**
     * The eat type chooser's click & collect (from the home's new-order button, no restaurant chosen yet) opens the
     * restaurant list of an order, in the order mode, with the restaurants around the device. A restaurant that takes
     * no online order ("Gare") offers no Order on its detail; "Centre" (the test's data gives it a click and collect
     * service, open at the test's noon) does: its Order makes it the order's restaurant and its catalog opens.
     */
    @Test
    fun clickAndCollectOrdersAtTheRestaurantPickedInTheList() {
        data = LoyaltyAppDriver.useDataWithClickAndCollectAtCentre()
        RestaurantEndpoints.clock = { ZonedDateTime.of(2026, 12, 16, 12, 0, 0, 0, RestaurantEndpoints.zone).toInstant() }
        val home = openTab(48.8600, 2.3480).let { activity!! }
        home.nav().popBackStack(R.id.homeFragment, false)
        AppStart.idleUntil { home.currentFragment() is HomeFragment }
        GlobalContext.get().get<SelectedRestaurantHolder>().currentRestaurant = null
        HomeClickHandler(home.currentFragment() as HomeFragment, 1).invoke()
        AppStart.idleUntil { home.currentFragment() is DalleBexChooserDialogFragment }
        val chooser = home.currentFragment() as DalleBexChooserDialogFragment
        val view = chooser.requireDialog().window!!.decorView
        AppStart.idleUntil(300) { "Click and collect" in ComposeTexts.of(view) }
        assertTrue(ComposeTexts.click(view, "Click and collect"))
        AppStart.idleUntil(300) { chooser.viewModel.stateStore.state is DalleBexSelectedState }
        assertTrue(ComposeTexts.click(view, "Confirm"))
        AppStart.idleUntil(300) { home.currentFragment() is RestaurantsFragment }

        // When the list does not open, the chooser's state and its last event with the consumers that took it are told.
        val lastEvent = chooser.viewModel.stateStore.publicEffect.value as? Event2
        assertTrue(
            "chooser state: ${chooser.viewModel.stateStore.state}; last event: ${lastEvent?.content} taken by ${lastEvent?.consumers}",
            home.currentFragment() is RestaurantsFragment,
        )
        val list = home.currentFragment() as RestaurantsFragment
        assertEquals(R.id.restaurantsFragment, home.nav().currentDestination?.id)
        assertEquals(RestaurantsMode.ORDER, list.restaurantsViewModel.mode)
        // The chooser opens the list at the favourites' tab (the customer has none): the nearby tab lists them.
        val sheet = list.binding.restaurantsBottomSheet
        AppStart.idleUntil { "Nearby" in shownIn(sheet) }
        assertTrue(ComposeTexts.click(sheet, "Nearby"))
        AppStart.idleUntil { "Centre" in shownIn(sheet) }
        // On the test's screen (Robolectric's default, 320 by 470 dp) the list shows its first restaurant between the
        // app bar and the bottom bar: it is moved on to the next ones.
        val shown = shownIn(sheet).toMutableSet()
        runBlocking { sheet.lazyListState.scrollToItem(2) }
        AppStart.idleUntil { "Gare" in shownIn(sheet) }
        shown += shownIn(sheet)
        assertTrue("shown: $shown", shown.containsAll(listOf("Centre", "Gare", "Order")))
        runBlocking { sheet.lazyListState.scrollToItem(0) }

        // The list's info button for "Gare": no Order on its detail; back to the list.
        list.navigateToDetail("R-1001")
        assertTrue(ComposeTexts.click(detailShowing("Gare").requireView(), "Back"))
        AppStart.idleUntil { home.currentFragment() is RestaurantsFragment }
        val again = (home.currentFragment() as RestaurantsFragment).binding.restaurantsBottomSheet
        AppStart.idleUntil { "Centre" in shownIn(again) }
        assertTrue(ComposeTexts.click(again, "More information"))
        assertTrue(ComposeTexts.click(detailShowing("Centre").requireView(), "Order"))
        AppStart.idleUntil(300) {
            (home.currentFragment() as? CatalogFragment)?.let { "Station breakfast" in ComposeTexts.of(it.requireView()) } == true
        }

        val catalog = home.currentFragment() as? CatalogFragment ?: throw AssertionError("current: ${home.currentFragment()}")
        val texts = ComposeTexts.of(catalog.requireView())
        assertTrue(texts.toString(), "Burgers" in texts && "Station breakfast" in texts)
        assertEquals("R-1002", GlobalContext.get().get<SelectedRestaurantHolder>().pendingRestaurant?.id)
        assertEquals(DalleBex.CLICK_AND_COLLECT, GlobalContext.get().get<DalleBexProvider2>().getDalleBex())
    }

    /** The detail the list opened, once it shows [name] (an Order button shows with it where the restaurant takes one). */
    private fun detailShowing(name: String): RestaurantFragment {
        AppStart.idleUntil { activity!!.currentFragment() is RestaurantFragment }
        val detail = activity!!.currentFragment() as RestaurantFragment
        AppStart.idleUntil(300) { ComposeTexts.of(detail.requireView()).let { name in it && "Opening hours" in it } }
        assertEquals(name == "Centre", "Order" in ComposeTexts.of(detail.requireView()))
        return detail
    }

    private var data: File? = null

    /**
     * A signed-in customer's favourite restaurant: the favourites' tab lists it alone, with its star; the nearby tab
     * lists every restaurant around the device.
     */
    @Test
    fun theFavouritesTabListsTheCustomersFavourite() {
        locateAt(48.8600, 2.3480)
        // Camille's favourite restaurant is the stand-in's "Gare"; the device is beside its "Centre".
        val app = LoyaltyAppDriver("login-camille").also { signedIn = it }
        app.tapTab(R.id.storeLocatorFragment)
        val sheet = (app.currentFragment as RestaurantsFragment).binding.restaurantsBottomSheet
        AppStart.idleUntil { "Centre" in shownIn(sheet) }
        assertTrue(ComposeTexts.click(sheet, "My favourites"))
        AppStart.idleUntil { "Centre" !in shownIn(sheet) }

        val shown = shownIn(sheet)
        // The favourite's name ends with its star (an inline image, whose text is Compose's replacement character).
        assertTrue("shown: $shown", shown.any { it.startsWith("Gare ") } && "Centre" !in shown)
    }

    /** Changing the favourite: a restaurant picked in the list is sent as the favourite only once its confirmation says yes. */
    @Test
    fun theFavouriteChangesOnlyOnceConfirmed() {
        locateAt(48.8600, 2.3480)
        val app = LoyaltyAppDriver("login-camille").also { signedIn = it }
        app.navController.navigate(R.id.restaurantsFragment, bundleOf("mode" to RestaurantsMode.CHANGE_RESTAURANT_FAVORITE))
        app.settleWhile { (app.currentFragment as? RestaurantsFragment)?.restaurantsViewModel?.uiState()?.value !is Loaded }
        val list = app.currentFragment as RestaurantsFragment
        val start = backend.served.size
        fun changes() = backend.served.drop(start).filter { it.startsWith("PUT /api/customer/") }
        fun answer(button: Int) {
            list.onRestaurantSelected((list.restaurantsViewModel.uiState().value as Loaded).restaurants.first())
            app.settleWhile { list.parentFragmentManager.fragments.none { it is MessageDialog } }
            list.parentFragmentManager.fragments.filterIsInstance<MessageDialog>().single().requireView().findViewById<View>(button).performClick()
            app.settle()
        }
        answer(R.id.back)
        assertTrue("${changes()}", changes().isEmpty() && app.currentFragment === list)
        answer(R.id.yesButton)
        assertEquals(1, changes().size)
    }

    /** With no position known, the list stays hidden and the screen offers to try again. */
    @Test
    fun withNoKnownPositionTheTabOffersToRetry() {
        val fragment = openTab(null, null)
        AppStart.idleUntil { fragment.binding.retryButton.isVisible }

        assertTrue(fragment.binding.retryButton.isVisible)
        assertFalse(fragment.binding.restaurantsBottomSheet.isVisible)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
