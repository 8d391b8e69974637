package fr.rallelix.mcdplus.ui.restaurants.detail

import android.Manifest
import android.content.Context
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import app.restaurants2.OpenRestaurantDetail
import app.navigation7.Loaded
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.currentFragment
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.catalog.everyDay
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import androidx.core.os.bundleOf
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsMode
import stubs.backend.RestaurantEndpoints
import app.renlato.DalleBexChooserDialogFragmentArgs
import app.renlato.DalleBexSelectedState
import app.storage2.AppPreferencesStore
import kotlinx.coroutines.flow.first
import fr.rallelix.mcdplus.ui.dallebex.DalleBexChooserDialogFragment
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import android.view.View
import app.store.CartStore
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.ui.catalog.ConfirmChangeRestaurantFragment
import kotlinx.coroutines.runBlocking
import org.koin.core.context.GlobalContext
import store.BasketStore
import java.io.File
import java.nio.file.Files
import java.time.Instant
import java.time.LocalTime
import java.time.ZonedDateTime

/**
 * Job 24 (restaurant detail): a restaurant's More information button in the Restaurants tab's list opens its
 * detail, which loads the restaurant from the backend stand-in and shows its address, opening hours, services and
 * published news, and offers the way to it.
 */
@RunWith(RobolectricTestRunner::class)
class RestaurantDetailTest {

    private var activity: MainActivity? = null

    /** The app started with the device at the given position, then the Restaurants tab chosen and its list shown. */
    private fun openTab(latitude: Double, longitude: Double, firstShown: String): RestaurantsFragment {
        val app = RuntimeEnvironment.getApplication()
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            this.latitude = latitude
            this.longitude = longitude
            time = System.currentTimeMillis()
        })
        val activity = AppStart.launch().also { activity = it }
        activity.binding.bottomNav.selectedItemId = R.id.storeLocatorFragment
        AppStart.idleUntil { activity.currentFragment() is RestaurantsFragment }
        val list = activity.currentFragment() as RestaurantsFragment
        val sheet = list.binding.restaurantsBottomSheet
        AppStart.idleUntil { ComposeTexts.of(sheet); firstShown in ComposeTexts.of(sheet) }
        return list
    }

    /** The detail's texts, once the screen shows [expected]. */
    private fun detailShowing(expected: String): Pair<RestaurantFragment, List<String>> {
        AppStart.idleUntil { activity!!.currentFragment() is RestaurantFragment }
        val detail = activity!!.currentFragment() as RestaurantFragment
        AppStart.idleUntil(300) { expected in ComposeTexts.of(detail.requireView()) }
        return detail to ComposeTexts.of(detail.requireView())
    }

    /** The test's data gives the "Gare" restaurant a click and collect service (once), open at the test's noon. */
    private fun gareTakesOrders() {
        val data = File(System.getProperty("backend.data")!!, "restaurant/restaurants.json")
        val restaurants = Json.parseToJsonElement(data.readText()).jsonArray.map { it.jsonObject }
        data.writeText(JsonArray(restaurants.map { restaurant ->
            if (restaurant["ref"]!!.jsonPrimitive.content != "R-1001" || "Click and collect" in restaurant.toString()) restaurant
            else JsonObject(restaurant + ("facilities" to JsonArray(restaurant["facilities"]!!.jsonArray + Json.parseToJsonElement(
                "{\"label\": \"Click and collect\", \"ref\": \"12\", \"openingHours\": ${everyDay("07:00", "23:00")}, " +
                    "\"customerDisplayable\": true, \"status\": true}"))))
        }).toString())
    }

    @After
    fun close() {
        activity?.finish()
    }

    @Test
    fun moreInformationOpensTheRestaurantsDetail() {
        // Beside the stand-in's "Gare" restaurant: it comes first in the list.
        val list = openTab(48.8443, 2.3744, "Gare")
        assertTrue(ComposeTexts.click(list.binding.restaurantsBottomSheet, "More information"))

        val (detail, shown) = detailShowing("Opening hours")
        assertEquals(R.id.restaurantFragment, activity!!.nav().currentDestination?.id)
        assertTrue("shown: $shown", shown.containsAll(listOf("Gare", "Opening hours", "Monday", "07:00 - 23:30",
            "Services", "Drive", "Directions")))

        // The way to it: the device's map apps are offered the restaurant's position.
        assertTrue(ComposeTexts.click(detail.requireView(), "Directions"))
        AppStart.idle()
        val started = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, started.action)
        val target = started.getParcelableExtra(Intent.EXTRA_INTENT, Intent::class.java)!!
        assertEquals("geo:48.8443,2.3744?q=48.8443,2.3744", target.dataString)
    }

    /**
     * Job 25, ordering at the shown restaurant: where the restaurant takes online orders (the test's data gives the
     * "Gare" restaurant a click and collect service, open at the test's noon), its Order button opens the eat type
     * chooser for that restaurant (no eat type chosen yet, an empty cart); an eat type confirmed there makes it the
     * chosen restaurant, which is saved with its news (the stand-in's "Gare" has a news with a button and one with
     * neither a button nor a url, both dialog news).
     */
    @Test
    fun orderAtTheShownRestaurantAsksForTheEatType() {
        gareTakesOrders()
        val list = openTab(48.8443, 2.3744, "Gare")
        assertTrue(ComposeTexts.click(list.binding.restaurantsBottomSheet, "More information"))
        val (detail, shown) = detailShowing("Click and collect")
        assertTrue("shown: $shown", "Order" in shown)
        assertTrue(ComposeTexts.click(detail.requireView(), "Order"))

        AppStart.idleUntil { activity!!.currentFragment() is DalleBexChooserDialogFragment }
        val chooser = activity!!.currentFragment() as DalleBexChooserDialogFragment
        val mode = DalleBexChooserDialogFragmentArgs.fromBundle(chooser.requireArguments()).dalleBexChooserMode
        assertEquals("R-1001", mode.restaurant?.id)

        // Click and collect confirmed: "Gare" is the chosen restaurant, saved with its news (read back from storage).
        val view = chooser.requireDialog().window!!.decorView
        AppStart.idleUntil { "Click and collect" in ComposeTexts.of(view) }
        assertTrue(ComposeTexts.click(view, "Click and collect"))
        AppStart.idleUntil { chooser.viewModel.stateStore.state is DalleBexSelectedState }
        assertTrue(ComposeTexts.click(view, "Confirm"))
        val store = GlobalContext.get().get<AppPreferencesStore>()
        AppStart.idleUntil { runBlocking { store.restaurantFlow.first() } != null }
        val saved = runBlocking { store.restaurantFlow.first() }
        assertEquals("Gare", saved?.name)
        assertEquals(listOf("Kids' party on Saturday", "Terrace reopening"), saved?.news?.map { it.title })
    }

    /**
     * Job 25, ordering at another restaurant: the cart a session left (a cheeseburger ordered at "Centre", its
     * restaurant; no eat type, which is not kept) is not emptied unasked. "Gare"'s Order asks first; No leaves the
     * cart; Yes empties it and the order goes on at "Gare" (its eat type chooser).
     */
    @Test
    fun orderAtAnotherRestaurantAsksBeforeTheCartIsEmptied() {
        gareTakesOrders()
        val list = openTab(48.8443, 2.3744, "Gare")
        val koin = GlobalContext.get()
        runBlocking {
            val centre = koin.get<BasketStore>().getRestaurant("R-1002", false, true)
            koin.get<SelectedRestaurantHolder>().updateRestaurant(centre)
        }
        val cart = koin.get<CartStore>()
        val cheeseburger = CartEntry.Product("PRD-CHEESE", "Cheeseburger", 2.9, ProductType.FINISHED)
        cart.updateCart(Cart(productEntries = listOf(cheeseburger)))
        assertTrue(ComposeTexts.click(list.binding.restaurantsBottomSheet, "More information"))
        val nav = activity!!.nav()
        fun confirmation(): View {
            val (detail, _) = detailShowing("Click and collect")
            assertTrue(ComposeTexts.click(detail.requireView(), "Order"))
            AppStart.idleUntil { activity!!.currentFragment() is ConfirmChangeRestaurantFragment }
            assertEquals(R.id.confirmChangeRestaurantFragment, nav.currentDestination?.id)
            return activity!!.currentFragment()!!.requireView()
        }

        confirmation().findViewById<View>(R.id.noButton).performClick()
        AppStart.idleUntil { nav.currentDestination?.id == R.id.restaurantFragment }
        assertEquals(1, cart.cart.productEntries.size)

        confirmation().findViewById<View>(R.id.yesButton).performClick()
        AppStart.idleUntil { activity!!.currentFragment() is DalleBexChooserDialogFragment }
        val chooser = activity!!.currentFragment() as DalleBexChooserDialogFragment
        val mode = DalleBexChooserDialogFragmentArgs.fromBundle(chooser.requireArguments()).dalleBexChooserMode
        assertEquals("R-1001", mode.restaurant?.id)
        assertTrue(cart.cart.productEntries.isEmpty())
    }

    /**
     * Job 25, picking a restaurant (here the favourite's change): the list in that mode opens the detail in the
     * matching mode, whose Choose closes the list and the detail and hands the restaurant to the screen under them.
     */
    @Test
    fun chooseHandsTheRestaurantBackBelowTheList() {
        openTab(48.8443, 2.3744, "Gare")
        val nav = activity!!.nav()
        nav.navigate(R.id.restaurantsFragment, bundleOf("mode" to RestaurantsMode.CHANGE_RESTAURANT_FAVORITE))
        AppStart.idleUntil {
            (activity!!.currentFragment() as? RestaurantsFragment)?.restaurantsViewModel?.mode ==
                RestaurantsMode.CHANGE_RESTAURANT_FAVORITE
        }
        // The list's info button for "Gare" (its sheet in this mode is another view, which stays out).
        (activity!!.currentFragment() as RestaurantsFragment).navigateToDetail("R-1001")

        val (detail, shown) = detailShowing("Opening hours")
        assertTrue("shown: $shown", "Choose" in shown && "Order" !in shown)
        assertTrue(ComposeTexts.click(detail.requireView(), "Choose"))

        AppStart.idleUntil { nav.currentDestination?.id == R.id.storeLocatorFragment }
        val chosen = nav.currentBackStackEntry!!.savedStateHandle.get<Restaurant>("RESTAURANT_RESULT")
        assertEquals("Gare", chosen?.name)
    }

    /** A restaurant with news (the stand-in's "Gare": one published, one not): the detail shows the published one. */
    @Test
    fun theRestaurantsPublishedNewsAreShown() {
        openTab(48.8443, 2.3744, "Gare")
        activity!!.nav().navigate(OpenRestaurantDetail("R-1001", null))

        val (_, shown) = detailShowing("Opening hours")
        assertTrue("shown: $shown", shown.containsAll(listOf("News", "Kids' party on Saturday")))
        assertTrue("shown: $shown", "Terrace reopening" !in shown)
    }

    /** The detail shows the restaurant's street (its address's address1), not its city, as its address. */
    @Test
    fun theDetailShowsTheRestaurantsStreet() {
        openTab(48.8443, 2.3744, "Gare")
        activity!!.nav().navigate(OpenRestaurantDetail("R-1001", null))

        val (_, shown) = detailShowing("Opening hours")
        assertTrue("shown: $shown", shown.any { it.startsWith("1 place de la Gare") })
    }

    /**
     * A service's hours come as opening slots, as the restaurant's do (the stand-in's "Gare" has a drive open from
     * 07:00 to 02:00 every day): the restaurant is listed, its detail shows the drive, and the drive's hours are kept
     * (today it closes at 02:00).
     */
    @Test
    fun aServicesOpeningSlotsAreRead() {
        val list = openTab(48.8443, 2.3744, "Gare")
        val listed = ComposeTexts.of(list.binding.restaurantsBottomSheet)
        assertTrue("listed: $listed", ComposeTexts.click(list.binding.restaurantsBottomSheet, "More information"))

        val (detail, shown) = detailShowing("Drive")
        assertTrue("shown: $shown", shown.containsAll(listOf("Gare", "Services", "Drive")))
        val drive = (detail.viewModel.stateStore.state as Loaded).restaurant.facilities.single { it.label == "Drive" }
        assertEquals(LocalTime.of(2, 0), drive.todayClosingHour?.toLocalTime())
    }

    /** A ref the backend does not know: the detail says the restaurant could not be loaded. */
    @Test
    fun anUnknownRestaurantShowsTheLoadError() {
        openTab(48.8443, 2.3744, "Gare")
        activity!!.nav().navigate(OpenRestaurantDetail("R-0000", null))

        val (_, shown) = detailShowing("This restaurant could not be loaded.")
        assertTrue("shown: $shown", "Back" in shown)
        assertTrue("shown: $shown", "Opening hours" !in shown)
    }

    companion object {
        private lateinit var backend: BackendServer

        private lateinit var data: File

        /**
         * The stand-in's data copied for these tests (one test adds a service), and its clock at noon on a
         * Wednesday, when the restaurants are open.
         */
        @BeforeClass
        @JvmStatic
        fun startBackend() {
            data = Files.createTempDirectory("restaurant-detail").toFile()
            BackendServer.dataDir().copyRecursively(data)
            System.setProperty("backend.data", data.path)
            RestaurantEndpoints.clock = { ZonedDateTime.of(2026, 12, 16, 12, 0, 0, 0, RestaurantEndpoints.zone).toInstant() }
            backend = BackendServer().start()
        }

        @AfterClass
        @JvmStatic
        fun stopBackend() {
            backend.stop()
            RestaurantEndpoints.clock = { Instant.now() }
            System.clearProperty("backend.data")
            data.deleteRecursively()
        }
    }
}
