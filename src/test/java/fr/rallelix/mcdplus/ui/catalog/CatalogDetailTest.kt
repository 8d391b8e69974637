/*
 * Drives the app from the Order tab to one category's detail page and checks what that page lists.
 * The test first sets a restaurant and the eat-in type through Koin, then selects the catalog tab,
 * taps the "Burgers" text, waits for CatalogDetailFragment and reads the texts in its Compose
 * content. Each assertion's message joins those texts with the catalog and product requests the
 * backend rule answered, so a failure shows what the page saw.
 */
package fr.rallelix.mcdplus.ui.catalog

import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.catalog.AppStart
import fr.rallelix.mcdplus.catalog.AppStart.currentFragment
import fr.rallelix.mcdplus.catalog.AppStart.nav
import fr.rallelix.mcdplus.catalog.ComposeTexts
import fr.rallelix.mcdplus.data.restaurant.SelectedRestaurantHolder
import fr.rallelix.mcdplus.domain.restaurant.model.DalleBex
import fr.rallelix.mcdplus.domain.restaurant.model.Restaurant
import fr.rallelix.mcdplus.ui.catalog.detail.CatalogDetailFragment
import kotlinx.coroutines.runBlocking
import menu.MenuRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Job 29 (the catalog's categories): on the Order tab, a tap on a category goes through the products presenter's
 * ClickOnProductEvent to CatalogViewModel.clickOnProduct, which sends NavigateToCatalogDetail; CatalogDetailFragment
 * loads the category's products for the chosen restaurant and eat type from the backend stand-in and shows each
 * with its price.
 */
@RunWith(RobolectricTestRunner::class)
class CatalogDetailTest {

    /**
     * Builds an open restaurant with the given ref that offers click and collect and eat in; every
     * other positional argument is empty, null or zero.
     */
    private fun restaurant(ref: String) = Restaurant(
        ref, "Gare", null, Restaurant.Status.OPEN, null, emptyList(), emptyList(), null,
        setOf(DalleBex.CLICK_AND_COLLECT, DalleBex.EAT_IN), 0.0, null, null, null, null, null, null, null,
    )

    @Test
    fun aCategoryTapShowsItsProductsWithTheirPrices() {
        val activity = AppStart.launch()
        val koin = GlobalContext.get()
        koin.get<SelectedRestaurantHolder>().updateRestaurant(restaurant("R-1001"))
        // runBlocking makes sure the eat type is set before the tab is opened.
        runBlocking { koin.get<MenuRepository>().setDalleBex(DalleBex.EAT_IN) }

        activity.binding.bottomNav.selectedItemId = R.id.catalogFragment
        AppStart.idleUntil { activity.currentFragment() is CatalogFragment }
        val catalog = activity.currentFragment() as CatalogFragment
        AppStart.idleUntil(150) { "Burgers" in ComposeTexts.of(catalog.requireView()) }

        // ComposeTexts.click returns whether a matching text was found and clicked, so the test
        // fails here if "Burgers" is not on screen.
        assertTrue(ComposeTexts.click(catalog.requireView(), "Burgers"))
        AppStart.idleUntil { activity.currentFragment() is CatalogDetailFragment }
        assertEquals(R.id.catalogDetailFragment, activity.nav().currentDestination?.id)
        val detail = activity.currentFragment() as CatalogDetailFragment
        AppStart.idleUntil(150) { "Cheeseburger" in ComposeTexts.of(detail.requireView()) }

        val texts = ComposeTexts.of(detail.requireView())
        // Only requests whose line names the catalog or a product are kept, which keeps the
        // failure message short.
        val seen = "$texts ${backend.served.filter { "catalog" in it || "product" in it }}"
        assertTrue(seen, "Burgers" in texts && "Cheeseburger" in texts)
        // Either price form passes: the euro sign in front, or a comma as the decimal mark, since
        // the app's formatting depends on the locale.
        assertTrue(seen, texts.any { it.startsWith("€2.90") || it.startsWith("2,90") })
        // Only the tapped category's products.
        assertTrue(seen, "Fries" !in texts)
        activity.finish()
    }

    /**
     * The class rule starts one backend for every test in the class, and its served list records
     * each request it answered.
     */
    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
