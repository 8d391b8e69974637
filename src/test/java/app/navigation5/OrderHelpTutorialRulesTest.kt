package app.navigation5

import androidx.core.os.bundleOf
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.domain.order.model.TutorialType
import fr.rallelix.mcdplus.ui.loyalty.LoyaltyAppDriver
import fr.rallelix.mcdplus.ui.order.recap.orderhelp.OrderHelpFragment
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.backend.OrderEndpoints

/** Job 50 (get help with an order): the help's tutorial link follows the order's pick-up point (on foot: OrderHelpTest). */
@RunWith(RobolectricTestRunner::class)
class OrderHelpTutorialRulesTest {

    private var driver: LoyaltyAppDriver? = null

    /** A car-park order's help opens the car park's tutorial (OrderHelpEffect.openTutorial, `PodType.PARKING ->`; OrderHelpContent's link). */
    @Test
    fun aCarParkOrderOpensTheCarParkTutorial() =
        assertEquals(TutorialType.PARKING, tutorialOpenedFor("PARKING", "How to collect: Collect in the car park, see the tutorial"))

    /** A table-service order's help opens the table service's tutorial (OrderHelpEffect.openTutorial, `PodType.SAT ->`). */
    @Test
    fun aTableServiceOrderOpensTheTableServiceTutorial() =
        assertEquals(TutorialType.SAT, tutorialOpenedFor("SAT", "How to collect: Collect on arrival, see the tutorial"))

    /** Camille's paid order at the Centre restaurant to collect at [pod]: its help's [link] tapped, the tutorial type opened. */
    private fun tutorialOpenedFor(pod: String, link: String): Any? {
        OrderEndpoints.reset()
        OrderEndpoints.placeOrder(
            Json.parseToJsonElement(
                """{"ref": "O-9102", "customerRef": "C100001", "restaurantRef": "R-1002", "orderNumber": "912",
                   "securityKey": "K912", "status": "PAID", "orderedDate": "2026-12-15T12:00:00Z", "totalAmount": 560,
                   "itemsAmount": 560, "dalleBex": "TAKE_OUT", "podTypeReference": "$pod", "origin": "WEB",
                   "items": [{"productRef": "PRD-FRIES", "label": "Fries", "type": "PRODUCT", "qty": 2, "totalAmount": 560}]}"""
            ).jsonObject
        )
        val app = LoyaltyAppDriver("login-camille").also { driver = it }
        // As the order recap's NavigateToGetHelp opens it.
        app.navController.navigate(R.id.navigate_to_get_help, bundleOf("orderId" to "O-9102"))
        assertTrue(app.waitFor("Centre").toString(), app.currentFragment is OrderHelpFragment && "Centre" in app.texts())

        assertTrue(app.waitFor(link).toString(), link in app.texts())
        app.click(link)
        app.settle(5)
        assertEquals(R.id.tutorialShippingFragment, app.navController.currentDestination?.id)
        return app.navController.currentBackStackEntry?.arguments?.getSerializable("typeTutorial")
    }

    @After
    fun closeTheApp() {
        driver?.close()
        OrderEndpoints.reset()
    }

    companion object {
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
