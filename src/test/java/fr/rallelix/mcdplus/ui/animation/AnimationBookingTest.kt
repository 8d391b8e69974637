package fr.rallelix.mcdplus.ui.animation

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.currentFragment
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.animation.booking.AnimationBookingFragment
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantFragment
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubs.backend.BackendServer
import java.io.File
import java.nio.file.Files

/**
 * Job 77 (book a kids' event): with the kids' events on (HAPPY_BIRTHDAY_FEATURE) and a restaurant that hosts
 * birthday parties (its service "16"), the restaurant detail's "Book a birthday" opens the booking screen for a
 * birthday party at that restaurant.
 */
@RunWith(RobolectricTestRunner::class)
class AnimationBookingTest {

    /**
     * Kept so close can finish the activity; it stays null if the test fails before launch.
     */
    private var activity: MainActivity? = null

    /**
     * A fresh copy for each test; it is lateinit because setUp always assigns it before close
     * deletes it.
     */
    private lateinit var data: File

    @Before
    fun setUp() {
        // commit() writes the flag synchronously, so it is stored before the app is launched.
        RuntimeEnvironment.getApplication().getSharedPreferences("runtime.featureflags", 0).edit()
            .putBoolean("happy_birthday_feature", true)
            .commit()
        // The stand-in's data copied, the "Gare" restaurant (R-1001) given the birthday party service.
        data = Files.createTempDirectory("animation-booking").toFile()
        // Only the copy is edited below, so BackendServer.dataDir() keeps its original
        // restaurants.
        BackendServer.dataDir().copyRecursively(data)
        System.setProperty("backend.data", data.path)
        val file = File(data, "restaurant/restaurants.json")
        val restaurants = Json.parseToJsonElement(file.readText()).jsonArray.map { it.jsonObject }
        // Rewrites the whole array. Every restaurant other than R-1001 is kept as it is. R-1001's
        // map gets its facilities key replaced with the old array plus one displayable, active
        // entry with ref 16. The !! calls fail the setup if a restaurant lacks ref or facilities.
        file.writeText(JsonArray(restaurants.map { restaurant ->
            if (restaurant["ref"]!!.jsonPrimitive.content != "R-1001") restaurant
            else JsonObject(restaurant + ("facilities" to JsonArray(restaurant["facilities"]!!.jsonArray + Json.parseToJsonElement(
                "{\"label\": \"Birthday parties\", \"ref\": \"16\", \"openingHours\": [], " +
                    "\"customerDisplayable\": true, \"status\": true}"))))
        }).toString())
    }

    @After
    fun close() {
        activity?.finish()
        // Cleared before the copy is deleted, so nothing later is left pointing at a removed
        // directory.
        System.clearProperty("backend.data")
        data.deleteRecursively()
    }

    @Test
    fun bookABirthdayOpensTheBookingAtTheRestaurant() {
        // The app started beside "Gare", the Restaurants tab chosen, then the restaurant's detail.
        val app = RuntimeEnvironment.getApplication()
        // The permission, an enabled GPS provider and a current fix are all set before launch, so
        // a location is available when the app starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION)
        val manager = app.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 48.8443
            longitude = 2.3744
            time = System.currentTimeMillis()
        })
        val activity = AppStart.launch().also { activity = it }
        // Setting selectedItemId switches the tab the way a tap on the bottom navigation would.
        activity.binding.bottomNav.selectedItemId = R.id.storeLocatorFragment
        AppStart.idleUntil { activity.currentFragment() is RestaurantsFragment }
        val sheet = (activity.currentFragment() as RestaurantsFragment).binding.restaurantsBottomSheet
        // The sheet is Compose content, so its texts are read through ComposeTexts; the click's
        // boolean is asserted because a missing label would otherwise pass silently.
        AppStart.idleUntil { "Gare" in ComposeTexts.of(sheet) }
        assertTrue(ComposeTexts.click(sheet, "More information"))
        AppStart.idleUntil { activity.currentFragment() is RestaurantFragment }
        val detail = activity.currentFragment() as RestaurantFragment
        // This wait passes 300 to idleUntil, while the other waits use its default.
        AppStart.idleUntil(300) { "Book a birthday" in ComposeTexts.of(detail.requireView()) }

        assertTrue(ComposeTexts.click(detail.requireView(), "Book a birthday"))

        AppStart.idleUntil { activity.currentFragment() is AnimationBookingFragment }
        // Checks the navigation destination as well as the fragment type.
        assertEquals(R.id.animationBookingFragment, activity.nav().currentDestination?.id)
        val booking = activity.currentFragment() as AnimationBookingFragment
        // Waits for the restaurant name, then reads the texts once, so containsAll sees the loaded
        // screen.
        AppStart.idleUntil { "Gare" in ComposeTexts.of(booking.requireView()) }
        val shown = ComposeTexts.of(booking.requireView())
        assertTrue("shown: $shown", shown.containsAll(listOf("Birthday party", "Gare")))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
