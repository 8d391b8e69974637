package fr.rallelix.mcdplus.ui.nationalcatalog

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.navigation.fragment.NavHostFragment
import app.ui.handlers.NavigateToCategoryAction
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.NationalCatalogEndpoints
import java.time.Duration

/**
 * Job 20 (the national catalog): the home's "See the menu" opens NationalCatalogFragment on the catalog's root
 * category (NavigateToNationalCatalogAction), which lists the stand-in's categories; a category opens the catalog one
 * level down with its products, and a menu opens its details dialog. A category the backend does not know shows the
 * national catalog's error.
 */
@RunWith(RobolectricTestRunner::class)
class NationalCatalogTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun close() {
        app?.activity?.finish()
        NationalCatalogEndpoints.clearPublishedProducts()
    }

    private fun openCatalog(): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { this.app = it }
        assertTrue(app.texts().toString(), "See the menu" in app.waitFor("See the menu"))
        app.activity.findViewById<View>(R.id.discover_menu).performClick()
        app.settle()
        assertEquals(R.id.nationalCatalogFragment, app.navController.currentDestination?.id)
        return app
    }

    @Test
    fun seeTheMenuListsTheCatalogAndAMenuOpensItsDetails() {
        NationalCatalogEndpoints.publishProduct(
            "menus",
            JsonObject(
                mapOf(
                    "ref" to JsonPrimitive("MENU-CHEESE"),
                    "type" to JsonPrimitive("menu"),
                    "label" to JsonPrimitive("Cheeseburger menu"),
                    "description" to JsonPrimitive("A cheeseburger, fries and a drink."),
                    "price" to JsonPrimitive(790),
                )
            )
        )
        val app = openCatalog()

        val texts = app.waitFor("Menus")
        assertTrue(texts.toString(), texts.containsAll(listOf("ALL OUR PRODUCTS", "Burgers", "Sides", "Menus")))

        app.click("Menus")
        assertEquals(R.id.nationalCatalogFragment, app.navController.currentDestination?.id)
        assertEquals(R.id.nationalCatalogFragment, app.navController.previousBackStackEntry?.destination?.id)
        assertTrue(app.waitFor("Cheeseburger menu").toString(), "Cheeseburger menu" in app.texts())

        app.click("Cheeseburger menu")
        assertEquals(R.id.productDetailsDialog, app.navController.currentDestination?.id)
        val navHost = app.activity.supportFragmentManager.findFragmentById(R.id.nav_host_container) as NavHostFragment
        val dialog = navHost.childFragmentManager.fragments.filterIsInstance<ProductDetailsDialogFragment>().single()
        val view = dialog.requireView()
        assertEquals("Cheeseburger menu", view.findViewById<TextView>(R.id.product_label).text.toString())
        assertEquals("A cheeseburger, fries and a drink.", view.findViewById<TextView>(R.id.product_description).text.toString())
    }

    /** A category the backend does not hold gives nothing to list: the screen says the menu could not be loaded. */
    @Test
    fun anUnknownCategoryShowsTheCatalogError() {
        val app = openCatalog()
        app.waitFor("Menus")

        app.navController.navigate(NavigateToCategoryAction("gomcdo", "no-such-category", null, null, false))
        // The message host sits in the scaffold's snackbar slot, composed when the screen is measured; windows never
        // draw here, so the screen is laid out frame by frame (before the stand-in can answer) for the host to
        // listen from the start, as it does on a device.
        repeat(10) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
            app.texts()
        }

        val message = app.activity.getString(R.string.national_catalog_error)
        assertTrue(app.texts().toString(), message in app.waitFor(message))
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
