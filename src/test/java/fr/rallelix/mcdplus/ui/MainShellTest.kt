/*
 * Checks the cart banner on its own. A bare BaseActivity only supplies a context, and the view is
 * never attached to a window. Quantity and price are set directly, then the badge and price
 * TextViews are read back by resource name.
 */
package fr.rallelix.mcdplus.ui

import android.view.View
import android.widget.TextView
import app.base.BaseActivity
import fr.rallelix.mcdplus.ui.cart.banner.CartBannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 2 (launch shell): MainActivity's cart banner.
 */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    class ShellActivity : BaseActivity()

    @Test
    fun cartBannerShowsQuantityAndPrice() {
        val activity = Robolectric.buildActivity(ShellActivity::class.java).setup().get()
        val banner = CartBannerView(activity)
        banner.setQuantity(3)
        banner.setPrice(12.5)
        fun id(name: String) = activity.resources.getIdentifier(name, "id", activity.packageName)
        val badge = banner.findViewById<TextView>(id("cart_count_badge"))
        val price = banner.findViewById<TextView>(id("open_cart_price"))
        assertEquals("3", badge.text.toString())
        assertEquals(View.VISIBLE, badge.visibility)
        assertEquals(View.VISIBLE, price.visibility)
        /**
         * Only "12" is required, so the price's exact formatting is not pinned.
         */
        assertTrue(price.text.toString().contains("12"))
        /**
         * A zero quantity hides the badge entirely (GONE, not INVISIBLE).
         */
        banner.setQuantity(0)
        assertEquals(View.GONE, badge.visibility)
    }
}
