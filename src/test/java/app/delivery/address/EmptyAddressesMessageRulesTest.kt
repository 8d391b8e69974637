package app.delivery.address

import android.view.View
import app.delivery.AddressRepository
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddressesFragment
import fr.rallelix.mcdplus.ui.account.openInAccountTab
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Job 64 (saved delivery addresses): the screen's empty message as its state observer (DeliveryAddressesEventHandler
 * kind 0) sets it once the addresses are loaded. DeliveryAddressesTest reads the listed address only.
 */
@RunWith(RobolectricTestRunner::class)
class EmptyAddressesMessageRulesTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
    }

    /** The empty message shows once no address is loaded and hides when one is (DeliveryAddressesEventHandler, kind 0). */
    @Test
    fun theEmptyMessageShowsOnlyWithoutAnAddress() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        app.openInAccountTab(R.id.deliveryAddressesFragment)
        // The list's last line shows once the loaded state is drawn.
        assertTrue(app.waitFor(FAQ).toString(), FAQ in app.texts())
        assertEquals(View.VISIBLE, app.emptyMessage().visibility)
        assertTrue(app.texts().toString(), "You have no saved address." in app.texts())

        runBlocking {
            GlobalContext.get().get<AddressRepository>().saveAddress(
                DeliveryAddressType.HOME,
                Locality("$STREET, 69002 Lyon", STREET, null, "France", "FR", "Lyon", "69002", null,
                    DeliveryAddressType.HOME),
                true,
            )
        }
        app.navController.navigate(R.id.deliveryAddressesFragment)
        app.settleWhile { app.texts().none { STREET in it } }
        assertTrue(app.texts().toString(), app.texts().any { STREET in it })
        assertEquals(View.GONE, app.emptyMessage().visibility)
    }

    private fun LoyaltyAppDriver.emptyMessage(): View =
        (currentFragment as DeliveryAddressesFragment).binding.emptyMessageText

    companion object {
        private const val FAQ = "Questions about your addresses? See the FAQ"
        private const val STREET = "3 place Bellecour"

        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
