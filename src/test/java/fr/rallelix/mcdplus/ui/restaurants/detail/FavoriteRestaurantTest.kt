package fr.rallelix.mcdplus.ui.restaurants.detail

import account.menu.OpenFavoriteRestaurantDirections
import app.navigation7.RestaurantFavoriteRef
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.ui.account.clickText
import fr.rallelix.mcdplus.ui.account.openAccountMenu
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import fr.rallelix.mcdplus.backend.BackendRule

/**
 * Job 25 (the favourite restaurant): the account menu's "My favourite restaurant" row
 * (`OpenFavoriteRestaurantDirections`, the graph's `openFavoriteRestaurant`, which carries only the mode) opens the
 * detail of the customer's favourite restaurant.
 */
@RunWith(RobolectricTestRunner::class)
class FavoriteRestaurantTest {

    private var app: LoyaltyAppDriver? = null

    @After
    fun close() {
        app?.close()
    }

    @Test
    fun theAccountMenusRowOpensTheFavouriteRestaurantsDetail() {
        // Camille's favourite restaurant is the stand-in's "Gare".
        val app = LoyaltyAppDriver("login-camille").also { app = it }
        app.openAccountMenu()
        app.clickText("My favourite restaurant")
        // The home behind shows the favourite's name too: the detail's own heading tells it is open.
        val shown = app.waitFor("Opening hours")

        assertEquals(R.id.restaurantFragment, app.navController.currentDestination?.id)
        assertTrue("shown: $shown", "Gare" in shown && "Opening hours" in shown)
    }

    /** A customer with no favourite restaurant: the detail has nothing to load and says so. */
    @Test
    fun withNoFavouriteTheDetailShowsTheLoadError() {
        val app = LoyaltyAppDriver("login-sacha").also { app = it }
        app.navController.navigate(OpenFavoriteRestaurantDirections(RestaurantFavoriteRef(true)))
        val shown = app.waitFor("This restaurant could not be loaded.")

        assertTrue("shown: $shown", "This restaurant could not be loaded." in shown)
        assertTrue("shown: $shown", "Opening hours" !in shown)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
