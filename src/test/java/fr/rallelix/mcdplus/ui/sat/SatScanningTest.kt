package fr.rallelix.mcdplus.ui.sat

import android.content.Context
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.flows.TutorialPreferences
import app.storage2.AppPreferencesStore
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.currentFragment
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailFragment
import fr.rallelix.mcdplus.ui.sat.scanning.SatScanningFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import dallebex.DalleBexProvider2
import app.navigation.actions.DefaultOrderMode
import navigation.NavigationRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 37 (table service): table service confirmed for a new order goes through the SAT navigator to the scanning
 * screen (navigate_to_sat_scanning). The code on the table (typed into the scanner's stand-in) names the restaurant
 * and the table: the restaurant is chosen for a table service order, its table number kept, and its catalog opens.
 */
@RunWith(RobolectricTestRunner::class)
class SatScanningTest {

    private var activity: MainActivity? = null

    /**
     * The app started with the table service tutorial already seen; table service opened as the eat type chooser
     * opens it once table service is confirmed for a new order (DalleBexChooserDialogFragment.onDalleBexSelected:
     * the recap holder's SAT order navigator, whose route is NavigationRouter.SatOrder, with DefaultOrderMode).
     */
    private fun openScanning(): SatScanningFragment {
        val activity = AppStart.launch().also { activity = it }
        seeTheTableServiceTutorial()
        runBlocking { GlobalContext.get().get<NavigationRouter.SatOrder>().openSatOrder(activity.nav(), DefaultOrderMode) }
        AppStart.idleUntil { activity.currentFragment() is SatScanningFragment }
        assertEquals(R.id.satScanningFragment, activity.nav().currentDestination?.id)
        return activity.currentFragment() as SatScanningFragment
    }

    /** The "stop showing" flag of the table service tutorial, written as the tutorial's own update writes it. */
    private fun seeTheTableServiceTutorial() {
        val getter = TutorialPreferences.DataStoreAccessor::class.java.getDeclaredMethod("getDataStore", Context::class.java)
        getter.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        val store = getter.invoke(TutorialPreferences.DataStoreAccessor, RuntimeEnvironment.getApplication()) as DataStore<Preferences>
        runBlocking { store.edit { it[TutorialPreferences.satStopShowKey] = true } }
    }

    @After
    fun close() {
        activity?.finish()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theTableCodeChoosesTheRestaurantAndOpensItsCatalog() {
        val scanning = openScanning()
        val activity = activity!!
        AppStart.idleUntil { "Code on the table" in ComposeTexts.of(scanning.requireView()) }

        assertTrue(ComposeTexts.type(scanning.requireView(), "Code on the table", "https://www.brand.example/sat?restaurantId=R-1003&tableNumber=12"))
        AppStart.idle(5)
        assertTrue(ComposeTexts.click(scanning.requireView(), "Use this code"))
        AppStart.idleUntil(150) { activity.currentFragment() is CatalogDetailFragment }

        assertEquals(R.id.catalogDetailFragment, activity.nav().currentDestination?.id)
        val koin = GlobalContext.get()
        assertEquals("R-1003", koin.get<SelectedRestaurantHolder>().pendingRestaurant?.id)
        assertEquals(DalleBex.SAT, koin.get<DalleBexProvider2>().getDalleBex())
        val table = runBlocking { koin.get<AppPreferencesStore>().tableNumberFlow.first { it != null } }
        assertEquals("12", table)
        // The restaurant's catalog for table service, from the stand-in.
        val detail = activity.currentFragment() as CatalogDetailFragment
        AppStart.idleUntil(150) { "Burgers" in ComposeTexts.of(detail.requireView()) }
        assertTrue(ComposeTexts.of(detail.requireView()).toString(), "Burgers" in ComposeTexts.of(detail.requireView()))
    }

    /** A restaurant without table service (the stand-in's Gare) is refused: the screen says so and chooses none. */
    @Test
    fun aRestaurantWithoutTableServiceIsRefused() {
        val scanning = openScanning()
        AppStart.idleUntil { "Code on the table" in ComposeTexts.of(scanning.requireView()) }

        assertTrue(ComposeTexts.type(scanning.requireView(), "Code on the table", "https://www.brand.example/sat?restaurantId=R-1001&tableNumber=4"))
        AppStart.idle(5)
        assertTrue(ComposeTexts.click(scanning.requireView(), "Use this code"))
        val refusal = "This restaurant does not offer table service at the moment."
        AppStart.idleUntil(150) { refusal in ComposeTexts.of(scanning.requireView()) }

        assertTrue(ComposeTexts.of(scanning.requireView()).toString(), refusal in ComposeTexts.of(scanning.requireView()))
        assertEquals(R.id.satScanningFragment, activity!!.nav().currentDestination?.id)
        assertTrue(GlobalContext.get().get<SelectedRestaurantHolder>().pendingRestaurant?.id != "R-1001")
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
