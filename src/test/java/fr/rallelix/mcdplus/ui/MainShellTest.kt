package fr.rallelix.mcdplus.ui

import android.view.View
import android.widget.TextView
import app.base.BaseActivity
import app.startup.MainViewModel
import fr.rallelix.mcdplus.ui.cart.banner.CartBannerView
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * Job 2 (launch shell), the parts built so far: MainActivity's view model from Koin (mainModule) and
 * the cart banner. MainActivity itself is still left out (build/left-out.txt).
 */
@RunWith(RobolectricTestRunner::class)
class MainShellTest {

    class ShellActivity : BaseActivity() {
        val viewModel: MainViewModel by viewModel()
    }

    @Test
    fun mainViewModelComesFromKoinAndSeesTheAppReady() {
        val activity = Robolectric.buildActivity(ShellActivity::class.java).setup().get()
        activity.viewModel.waitForAppReady()
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idle()
        assertTrue(activity.viewModel.appReady.value)
    }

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
        assertTrue(price.text.toString().contains("12"))
        banner.setQuantity(0)
        assertEquals(View.GONE, badge.visibility)
    }
}
