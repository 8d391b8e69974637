package fr.rallelix.mcdplus.ui.catalog

import app.catalog.navigation.LoadedState
import app.catalog.navigation.LoadingState
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.currentFragment
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The rule job 29's catalog rests on: it is asked for only once both a restaurant and an eat type are chosen
 * (CatalogRepository.getCatalog waits for both). Apart from CatalogTabTest: in one JVM only the first test whose Compose
 * content changes on data that comes later sees it recompose, so this one reads the page's state from its view model.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogTabRulesTest {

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

    /** With no eat type chosen the catalog is not asked for: the page stays loading. */
    @Test
    fun withNoEatTypeTheCatalogWaits() {
        val activity = AppStart.launch()
        GlobalContext.get().get<SelectedRestaurantHolder>().updateRestaurant(restaurant("R-1001"))

        val catalog = openCatalogTab(activity)
        AppStart.idle(30)

        assertEquals(LoadingState, catalog.catalogViewModel.state.value)
        assertFalse(backend.served.any { it.contains("api/catalog/gomcdo") })
        assertFalse(catalog.catalogViewModel.state.value is LoadedState)
        activity.finish()
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
