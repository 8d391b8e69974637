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
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.restaurants.detail.RestaurantFragment
import maps.standin.RestaurantMapView
import java.time.Duration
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

    private var activity: MainActivity? = null

    /** The app started beside the stand-in's "Centre" restaurant, the Restaurants tab chosen, its markers shown. */
    private fun openTab(): RestaurantsFragment {
        val app = RuntimeEnvironment.getApplication()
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
        AppStart.idleUntil { markers(fragment).any { it.text == "Gare" } }
        return fragment
    }

    private fun markers(fragment: RestaurantsFragment): List<TextView> =
        fragment.requireView().findViewById<RestaurantMapView>(R.id.restaurants_map).children
            .filterIsInstance<TextView>().toList()

    /** Taps [name]'s marker and gives the dialog's view once it shows [name]. */
    private fun openDialog(fragment: RestaurantsFragment, name: String): android.view.View {
        markers(fragment).first { it.text == name }.performClick()
        AppStart.idleUntil { activity!!.currentFragment() is DialogFragment }
        assertEquals(R.id.dialogRestaurant, activity!!.nav().currentDestination?.id)
        val dialog = activity!!.currentFragment() as DialogFragment
        val view = dialog.requireDialog().window!!.decorView
        AppStart.idleUntil(300) { ComposeTexts.of(view); name in ComposeTexts.of(view) }
        return view
    }

    @After
    fun close() {
        activity?.finish()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun aMarkersDialogOrdersFromItsRestaurant() {
        val fragment = openTab()
        assertEquals(listOf("Centre", "Gare"), markers(fragment).map { it.text.toString() }.take(2))

        val view = openDialog(fragment, "Gare")
        val shown = ComposeTexts.of(view)
        assertTrue("shown: $shown", shown.containsAll(listOf("Gare", "Order", "More information")))

        assertTrue(ComposeTexts.click(view, "Order"))
        AppStart.idleUntil { activity!!.currentFragment() is RestaurantFragment }
        assertEquals(R.id.restaurantFragment, activity!!.nav().currentDestination?.id)
        val detail = activity!!.currentFragment() as RestaurantFragment
        AppStart.idleUntil(300) { "Gare" in ComposeTexts.of(detail.requireView()) }
        assertTrue("Gare" in ComposeTexts.of(detail.requireView()))
    }

    @Test
    fun moreInformationOpensTheRestaurantsDetail() {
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
