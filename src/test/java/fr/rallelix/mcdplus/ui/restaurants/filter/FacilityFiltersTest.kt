package fr.rallelix.mcdplus.ui.restaurants.filter

import android.Manifest
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.currentFragment
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.restaurants.RestaurantsFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import p40.RestaurantsStore
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking

/**
 * Job 23, the store locator's facility filters: the Restaurants tab's filter button opens the filters screen, which
 * lists the app's facilities; a facility checked and applied, the locator lists only the restaurants of the backend
 * stand-in that offer it, and its button counts one filter. Closed without applying, the filters change nothing.
 */
// A tall screen, so that the filters' list lays out each of the app's facilities (McDrive is the tenth).
@Config(qualifiers = "h1200dp")
@RunWith(RobolectricTestRunner::class)
class FacilityFiltersTest {

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }

    private var activity: MainActivity? = null

    @After
    fun close() {
        activity?.finish()
        // Runs what is left on the main looper (Compose's UI dispatcher among it) before the looper is reset.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // The chosen filters live as long as the app's Koin: the next test starts with none.
        GlobalContext.getOrNull()?.getOrNull<RestaurantsStore>()?.dao?.clear()
    }

    /** The device beside the stand-in's "Centre" (about 2.4 km from its "Gare", which has a McDrive). */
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
        val list = activity.currentFragment() as RestaurantsFragment
        AppStart.idleUntil { listOf("Centre", "Gare").all { it in shownIn(list) } }
        return list
    }

    /** The list sheet's texts: measured twice first, as a lazy list composes its items in the first pass. */
    private fun shownIn(list: RestaurantsFragment): List<String> {
        ComposeTexts.of(list.binding.restaurantsBottomSheet)
        return ComposeTexts.of(list.binding.restaurantsBottomSheet)
    }

    /** The filter button tapped: the filters screen, once it lists the facilities. */
    private fun openFilters(list: RestaurantsFragment): FilterFragment {
        list.binding.restaurantSearchView.binding.storeFilterView.binding.root.performClick()
        AppStart.idleUntil { activity!!.currentFragment() is FilterFragment }
        val filters = activity!!.currentFragment() as FilterFragment
        AppStart.idleUntil { "McDrive" in ComposeTexts.of(filters.requireView()) }
        return filters
    }

    @Test
    fun aFacilityAppliedListsOnlyTheRestaurantsOfferingIt() {
        val list = openTab()
        val filters = openFilters(list)
        assertEquals(R.id.filterFragment, activity!!.nav().currentDestination?.id)
        val shown = ComposeTexts.of(filters.requireView())
        assertTrue("shown: $shown", shown.containsAll(listOf("Filters", "McDrive", "Wi-Fi", "Apply")))

        assertTrue(ComposeTexts.click(filters.requireView(), "McDrive"))
        AppStart.idle()
        assertTrue(ComposeTexts.click(filters.requireView(), "Apply"))
        AppStart.idleUntil { activity!!.currentFragment() is RestaurantsFragment }
        val back = activity!!.currentFragment() as RestaurantsFragment
        AppStart.idleUntil { "Centre" !in shownIn(back) && "Gare" in shownIn(back) }

        val filtered = shownIn(back)
        assertTrue("shown: $filtered", "Gare" in filtered)
        assertFalse("shown: $filtered", "Centre" in filtered)
        assertEquals("1", back.binding.restaurantSearchView.binding.storeFilterView.binding.cartCountBadge.text.toString())
    }

    @Test
    fun closingTheFiltersWithoutApplyingChangesNothing() {
        val list = openTab()
        val filters = openFilters(list)
        assertTrue(ComposeTexts.click(filters.requireView(), "McDrive"))
        AppStart.idle()
        filters.requireActivity().onBackPressedDispatcher.onBackPressed()
        AppStart.idleUntil { activity!!.currentFragment() is RestaurantsFragment }

        val back = activity!!.currentFragment() as RestaurantsFragment
        AppStart.idle()
        val shown = shownIn(back)
        assertTrue("shown: $shown", shown.containsAll(listOf("Centre", "Gare")))
        assertTrue(runBlocking { GlobalContext.get().get<RestaurantsStore>().dao.observeRestaurants().first() }.isEmpty())
    }
}
