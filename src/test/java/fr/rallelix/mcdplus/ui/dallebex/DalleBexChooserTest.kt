package fr.rallelix.mcdplus.ui.dallebex

import android.content.Context
import android.os.Looper
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.flows.TutorialPreferences
import kotlinx.coroutines.runBlocking
import app.home.actions.HomeClickHandler
import app.renlato.DalleBexSelectedState
import app.renlato.DalleBexState
import com.md.mcdonalds.gomcdo.R
import dallebex.DalleBexProvider2
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.currentFragment
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.ui.MainActivity
import fr.rallelix.mcdplus.ui.home.HomeFragment
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/**
 * Job 22 (start an order: choose the eat type): the home's new-order button (HomeClickHandler's mode 1) opens the
 * eat type chooser, which offers click and collect, delivery and table service (no restaurant is chosen yet); picking
 * delivery and confirming records the eat type and opens the delivery address search; table service goes to the table
 * service order (its scanning screen).
 */
@RunWith(RobolectricTestRunner::class)
class DalleBexChooserTest {

    private var activity: MainActivity? = null

    /** The app started, no restaurant chosen yet, and the chooser opened from the home's new-order button. */
    private fun openChooser(): DalleBexChooserDialogFragment {
        val activity = AppStart.launch().also { activity = it }
        GlobalContext.get().get<SelectedRestaurantHolder>().currentRestaurant = null
        val home = activity.currentFragment() as HomeFragment
        HomeClickHandler(home, 1).invoke()
        AppStart.idleUntil { activity.currentFragment() is DalleBexChooserDialogFragment }
        return activity.currentFragment() as DalleBexChooserDialogFragment
    }

    @After
    fun close() {
        activity?.finish()
        // Compose's one UI dispatcher must not be left with a dispatch that the next test's reset drops.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun theHomesNewOrderChoosesDeliveryAndOpensTheAddressSearch() {
        val chooser = openChooser()
        val view = chooser.requireDialog().window!!.decorView
        AppStart.idleUntil { "Delivery" in ComposeTexts.of(view) }
        val shown = ComposeTexts.of(view)
        assertEquals(listOf("Click and collect", "Delivery", "Table service", "Confirm"),
            shown.filter { it in listOf("Click and collect", "Delivery", "Table service", "Eat in", "Confirm") })

        assertTrue(ComposeTexts.click(view, "Delivery"))
        AppStart.idleUntil { chooser.viewModel.stateStore.state is DalleBexSelectedState }
        assertTrue(ComposeTexts.click(view, "Confirm"))
        val activity = activity!!
        AppStart.idleUntil { activity.nav().currentDestination?.id == R.id.deliveryLocationSelectionFragment }

        assertEquals(R.id.deliveryLocationSelectionFragment, activity.nav().currentDestination?.id)
        assertEquals(DalleBex.DELIVERY, GlobalContext.get().get<DalleBexProvider2>().getDalleBex())
    }

    @Test
    fun theHomesNewOrderAtTableOpensTheTableServiceScanning() {
        val chooser = openChooser()
        // The table service tutorial seen (its screen is not built), its flag written as SatScanningTest writes it.
        val getter = TutorialPreferences.DataStoreAccessor::class.java.getDeclaredMethod("getDataStore", Context::class.java)
        getter.isAccessible = true
        @Suppress("UNCHECKED_CAST")
        val store = getter.invoke(TutorialPreferences.DataStoreAccessor, chooser.requireContext().applicationContext) as DataStore<Preferences>
        runBlocking { store.edit { it[TutorialPreferences.satStopShowKey] = true } }
        val view = chooser.requireDialog().window!!.decorView
        AppStart.idleUntil { "Table service" in ComposeTexts.of(view) }

        assertTrue(ComposeTexts.click(view, "Table service"))
        AppStart.idleUntil { chooser.viewModel.stateStore.state is DalleBexSelectedState }
        assertTrue(ComposeTexts.click(view, "Confirm"))
        val activity = activity!!
        AppStart.idleUntil { activity.nav().currentBackStack.value.any { it.destination.id == R.id.satScanningFragment } }

        assertTrue(activity.nav().currentBackStack.value.any { it.destination.id == R.id.satScanningFragment })
        assertEquals(DalleBex.SAT, GlobalContext.get().get<DalleBexProvider2>().getDalleBex())
    }

    /** Confirming before an eat type is picked does nothing: the chooser stays, with the eat types to pick from. */
    @Test
    fun confirmingWithoutAnEatTypeStaysOnTheChooser() {
        val chooser = openChooser()
        AppStart.idleUntil { chooser.viewModel.stateStore.state is DalleBexState }

        chooser.viewModel.confirmSelection()
        AppStart.idle(10)

        assertTrue(chooser.viewModel.stateStore.state is DalleBexState)
        assertEquals(R.id.dalleBexFragment, activity!!.nav().currentDestination?.id)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
