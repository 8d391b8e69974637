/*
 * Robolectric tests that start the app with a simulated GPS fix beside "Centre", open the
 * Restaurants tab, tap a map marker and check that its dialog shows the restaurant and leads to
 * the restaurant's detail screen. The markers are the TextView children of the map view. openTab
 * must run before openDialog, because it stores the activity that openDialog reads. One test edits
 * a temporary copy of the backend data and fixes the backend clock at a set time, and close undoes
 * both.
 */
package fr.rallelix.mcdplus.ui.restaurants

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.currentFragment
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.catalog.everyDay
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantFragment
import maps.standin.RestaurantMapView
import java.io.File
import java.nio.file.Files
import java.time.Duration
import java.time.Instant
import java.time.ZonedDateTime
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import stubs.backend.BackendServer
import stubs.backend.RestaurantEndpoints
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import fr.rallelix.mcdplus.backend.BackendRule

/**
 * Job 25 (pick the restaurant to order from): in the Restaurants tab, a restaurant's marker on the map opens its
 * dialog, which shows the restaurant and its Order and More information buttons; Order picks it as the list does
 * (its detail opens, where the order starts) and More information opens its detail.
 */
@RunWith(RobolectricTestRunner::class)
class RestaurantDialogTest {

    /**
     * Set by openTab. openDialog and the tests dereference it with !!, so they fail unless openTab
     * ran first.
     */
    private var activity: MainActivity? = null

    /** The app started beside the stand-in's "Centre" restaurant, the Restaurants tab chosen, its markers shown. */
    private fun openTab(): RestaurantsFragment {
        val app = RuntimeEnvironment.getApplication()
        // The permission, the enabled provider and the simulated fix are all set before
        // AppStart.launch, so they are already in place when the app starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.8600
            longitude = 2.3480
            time = System.currentTimeMillis()
        })
        val activity = AppStart.launch().also { activity = it }
        activity.binding.bottomNav.selectedItemId = R.id.storeLocatorFragment
        AppStart.idleUntil { activity.currentFragment() is RestaurantsFragment }
        val fragment = activity.currentFragment() as RestaurantsFragment
        // The wait is for the "Gare" marker, not just any marker, so openTab returns only once
        // that restaurant's marker is on the map.
        AppStart.idleUntil { markers(fragment).any { it.text == "Gare" } }
        return fragment
    }

    /**
     * Only TextView children count as markers, and the list keeps the map's child order, which the
     * test relies on when it takes the first two.
     */
    private fun markers(fragment: RestaurantsFragment): List<TextView> =
        fragment.requireView().findViewById<RestaurantMapView>(R.id.restaurants_map).children
            .filterIsInstance<TextView>().toList()

    /** Taps [name]'s marker and gives the dialog's view once it shows [name]. */
    private fun openDialog(fragment: RestaurantsFragment, name: String): android.view.View {
        markers(fragment).first { it.text == name }.performClick()
        AppStart.idleUntil { activity!!.currentFragment() is DialogFragment }
        // Checking the navigation destination before the cast makes any other dialog fragment fail
        // with a clear assertion instead of a wrong view.
        assertEquals(R.id.dialogRestaurant, activity!!.nav().currentDestination?.id)
        val dialog = activity!!.currentFragment() as DialogFragment
        val view = dialog.requireDialog().window!!.decorView
        // The first ComposeTexts.of result is discarded and only the second read is checked, the
        // same double read RestaurantsTabTest uses for lazy lists.
        AppStart.idleUntil(300) { ComposeTexts.of(view); name in ComposeTexts.of(view) }
        return view
    }

    @After
    fun close() {
        activity?.finish()
        // Lets the work still queued on the main looper run after the activity finishes, before
        // the next test starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // Only the ordering test sets data. After the other test it stays null, so nothing needs
        // restoring.
        data?.let {
            System.clearProperty("backend.data")
            // Puts back the real clock so later tests do not see the fixed time.
            RestaurantEndpoints.clock = { Instant.now() }
            it.deleteRecursively()
        }
    }

    private var data: File? = null

    /**
     * Job 25, ordering from the dialog: Order is on only where the restaurant takes online orders and is open, so the
     * test's copy of the stand-in's data gives "Gare" a click and collect service, open at the test's noon (as
     * RestaurantDetailTest does).
     */
    @Test
    fun aMarkersDialogOrdersFromItsRestaurant() {
        // Stored in data straight away so close deletes the copy even if a later step throws.
        val copy = Files.createTempDirectory("restaurant-dialog").toFile().also { data = it }
        BackendServer.dataDir().copyRecursively(copy)
        val file = File(copy, "restaurant/restaurants.json")
        val restaurants = Json.parseToJsonElement(file.readText()).jsonArray.map { it.jsonObject }
        // Only the entry with ref "R-1001" changes: its facilities array gains one click and
        // collect service, so an entry with two facilities ends up with three. Every other entry
        // is written back unchanged.
        file.writeText(JsonArray(restaurants.map { restaurant ->
            if (restaurant["ref"]!!.jsonPrimitive.content != "R-1001") restaurant
            else JsonObject(restaurant + ("facilities" to JsonArray(restaurant["facilities"]!!.jsonArray + Json.parseToJsonElement(
                "{\"label\": \"Click and collect\", \"ref\": \"12\", \"openingHours\": ${everyDay("07:00", "23:00")}, " +
                    "\"customerDisplayable\": true, \"status\": true}"))))
        }).toString())
        // Both are set before openTab, so the app's first load reads the edited copy at noon,
        // which falls inside the new service's 07:00–23:00 hours.
        System.setProperty("backend.data", copy.path)
        RestaurantEndpoints.clock = { ZonedDateTime.of(2026, 12, 16, 12, 0, 0, 0, RestaurantEndpoints.zone).toInstant() }

        val fragment = openTab()
        // Only the first two markers are compared: "Centre" first, as the nearest to the fix.
        assertEquals(listOf("Centre", "Gare"), markers(fragment).map { it.text.toString() }.take(2))

        val view = openDialog(fragment, "Gare")
        val shown = ComposeTexts.of(view)
        assertTrue("shown: $shown", shown.containsAll(listOf("Gare", "Order", "More information")))

        // ComposeTexts.click returns whether it found and clicked the text, so a missing button
        // fails here.
        assertTrue(ComposeTexts.click(view, "Order"))
        AppStart.idleUntil { activity!!.currentFragment() is RestaurantFragment }
        assertEquals(R.id.restaurantFragment, activity!!.nav().currentDestination?.id)
        val detail = activity!!.currentFragment() as RestaurantFragment
        AppStart.idleUntil(300) { "Gare" in ComposeTexts.of(detail.requireView()) }
        // Repeated after the wait so that a wait which ended without "Gare" still fails the test.
        assertTrue("Gare" in ComposeTexts.of(detail.requireView()))
    }

    @Test
    fun moreInformationOpensTheRestaurantsDetail() {
        // This test uses the data as it is: More information needs no online ordering.
        val fragment = openTab()
        val view = openDialog(fragment, "Centre")

        assertTrue(ComposeTexts.click(view, "More information"))
        AppStart.idleUntil { activity!!.currentFragment() is RestaurantFragment }
        val detail = activity!!.currentFragment() as RestaurantFragment
        AppStart.idleUntil(300) { "Centre" in ComposeTexts.of(detail.requireView()) }
        assertTrue("Centre" in ComposeTexts.of(detail.requireView()))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
