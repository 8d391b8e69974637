package fr.rallelix.mcdplus.ui.catalog

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import kotlinx.coroutines.runBlocking
import menu.MenuRepository
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.currentFragment
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Job 29 (the restaurant catalog): the bottom bar's Order tab asks MainViewModel for the catalog
 * (CatalogSelectionBlock), MainActivityHandler navigates with navigate_to_catalog and CatalogFragment shows the
 * chosen restaurant's catalog for the chosen eat type, as the backend stand-in answers it.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogTabTest {

    private fun restaurant(ref: String) = Restaurant(
        ref, "Gare", null, Restaurant.Status.OPEN, null, emptyList(), emptyList(), null,
        setOf(DalleBex.CLICK_AND_COLLECT, DalleBex.EAT_IN), 0.0, null, null, null, null, null, null, null,
    )

    private fun openCatalogTab(activity: MainActivity): CatalogFragment {
        activity.binding.bottomNav.selectedItemId = R.id.catalogFragment
        AppStart.idleUntil { activity.currentFragment() is CatalogFragment }
        assertEquals(R.id.catalogFragment, activity.nav().currentDestination?.id)
        return activity.currentFragment() as CatalogFragment
    }

    @Test
    fun theOrderTabShowsTheChosenRestaurantsCatalog() {
        val activity = AppStart.launch()
        val koin = GlobalContext.get()
        koin.get<SelectedRestaurantHolder>().updateRestaurant(restaurant("R-1001"))
        // As the eat type chooser's confirmation sets it (StoreSelectionListener): the store's flow gets it.
        runBlocking { koin.get<MenuRepository>().setDalleBex(DalleBex.EAT_IN) }

        val catalog = openCatalogTab(activity)
        AppStart.idleUntil(150) { "Burgers" in ComposeTexts.of(catalog.requireView()) }

        val texts = ComposeTexts.of(catalog.requireView())
        val seen = "$texts ${catalog.catalogViewModel.state.value} ${backend.served.filter { "catalog" in it }}"
        assertTrue(seen, listOf("Burgers", "Sides", "Desserts").all { it in texts })
        // Offered by another restaurant only.
        assertFalse(texts.toString(), "Station breakfast" in texts)
        activity.finish()
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
