package app.startup

import android.view.View
import app.home.actions.NavigateToNewsAction
import app.store.CartStore
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.domain.cart.Cart
import fr.rallelix.mcdplus.domain.cart.CartEntry
import fr.rallelix.mcdplus.domain.product.ProductType
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * The shell's rules for the cart banner and the bottom bar (job 2): the banner shows only over a tab and only with
 * something in the cart; the loyalty tab's icons keep their own colours. MainShellTest takes the banner's view alone,
 * the cart tests only a banner shown on the home.
 */
@RunWith(RobolectricTestRunner::class)
class ShellRulesTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
    }

    /** Camille's app on the home with a sundae in the cart: the banner shows. */
    private fun homeWithACart(): LoyaltyAppDriver {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        val sundae = CartEntry.Product(productId = "PRD-SUNDAE", title = "Sundae", unitPrice = 3.20, type = ProductType.FINISHED)
        GlobalContext.get().get<CartStore>().updateCart(Cart(productEntries = listOf(sundae)))
        val banner = app.activity.binding.cartBannerView
        app.settleWhile { banner.visibility != View.VISIBLE }
        assertEquals(R.id.homeFragment, app.navController.currentDestination?.id)
        assertEquals(View.VISIBLE, banner.visibility)
        return app
    }

    /** A screen that is not a tab hides the banner though the cart is not empty (NavigationDestinationListener). */
    @Test
    fun aScreenOffTheTabsHidesTheBanner() {
        val app = homeWithACart()
        app.navController.navigate(NavigateToNewsAction())
        app.settle()
        assertEquals(R.id.newsFragment, app.navController.currentDestination?.id)
        assertEquals(View.GONE, app.activity.binding.cartBannerView.visibility)
    }

    /** An emptied cart hides the banner on the home (MainActivityHandler type 4, the banner view model's state). */
    @Test
    fun anEmptiedCartHidesTheBanner() {
        val app = homeWithACart()
        GlobalContext.get().get<CartStore>().updateCart(Cart())
        app.settle()
        assertEquals(View.GONE, app.activity.binding.cartBannerView.visibility)
    }

    /** The loyalty tab shows its icons untinted, the other tabs tinted (MainActivityHandler type 1, the bar's item clicks). */
    @Test
    fun theLoyaltyTabKeepsItsIconsOwnColours() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        val bar = app.activity.binding.bottomNav
        app.tapTab(R.id.loyalty_graph)
        assertNull(bar.itemIconTintList)
        app.tapTab(R.id.homeFragment)
        assertNotNull(bar.itemIconTintList)
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
