package fr.rallelix.mcdplus.ui.account

import app.delivery.AddressRepository
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.domain.delivery.model.DeliveryAddressType
import fr.rallelix.mcdplus.domain.delivery.model.Locality
import fr.rallelix.mcdplus.ui.account.deliveryaddresses.DeliveryAddressesFragment
import fr.rallelix.mcdplus.ui.delivery.detail.DeliveryLocationDetailsFragment
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.robolectric.RobolectricTestRunner

/**
 * Job 64 (saved delivery addresses): the customer saves a home address through the app's own address store
 * (the backend stand-in keeps it), then the account graph's addresses screen lists it, titled by its type, with
 * the details the customer typed; a tap on it opens its details (DeliveryLocationDetailsFragment), to edit it.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryAddressesTest {

    private var driver: LoyaltyAppDriver? = null

    @After
    fun closeTheApp() {
        driver?.close()
    }

    @Test
    fun theAddressesScreenListsTheSavedAddressAndATapOpensIt() {
        val app = LoyaltyAppDriver("login-sacha").also { driver = it }
        runBlocking {
            GlobalContext.get().get<AddressRepository>().saveAddress(
                DeliveryAddressType.HOME,
                Locality("12 rue des Lilas, 69003 Lyon", "12 rue des Lilas", "Code 4B, 2nd floor", "France", "FR",
                    "Lyon", "69003", null, DeliveryAddressType.HOME),
                true,
            )
        }
        app.openInAccountTab(R.id.deliveryAddressesFragment)
        assertTrue(app.currentFragment is DeliveryAddressesFragment)
        val texts = app.texts()
        println("addresses: $texts")
        assertTrue(texts.toString(), texts.any { "12 rue des Lilas" in it })

        // A tap on it opens its details, to edit it.
        app.click(texts.first { "12 rue des Lilas" in it })
        assertTrue("current fragment: ${app.currentFragment}", app.currentFragment is DeliveryLocationDetailsFragment)
    }

    /** A second home address replaces the first (the customer has one address a type): one home line is listed. */
    @Test
    fun aNewHomeAddressReplacesTheOldOne() {
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        runBlocking {
            val addresses = GlobalContext.get().get<AddressRepository>()
            for (street in listOf("3 place Bellecour", "40 quai Perrache")) {
                addresses.saveAddress(
                    DeliveryAddressType.HOME,
                    Locality("$street, 69002 Lyon", street, null, "France", "FR", "Lyon", "69002", null,
                        DeliveryAddressType.HOME),
                    true,
                )
            }
        }
        app.openInAccountTab(R.id.deliveryAddressesFragment)
        val texts = app.texts()
        assertTrue(texts.toString(), texts.any { "40 quai Perrache" in it })
        assertTrue(texts.toString(), texts.none { "3 place Bellecour" in it })
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
