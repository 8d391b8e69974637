/*
 * Drives the delivery info sheet under Robolectric: each test opens it with a result listener
 * already registered, acts on its binding, and checks the Boolean it hands back and where
 * navigation lands. One backend rule serves the whole class.
 */
package fr.rallelix.mcdplus.ui.payment.delivery

import androidx.core.os.bundleOf
import com.md.mcdonalds.gomcdo.R
import fr.rallelix.mcdplus.backend.BackendRule
import fr.rallelix.mcdplus.domain.delivery.model.CGUView
import fr.rallelix.mcdplus.ui.order.OrderStart
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * Job 28 (delivery info): the payment recap's delivery info sheet, opened through the main graph's
 * deliveryInfoDialogFragment, lets the customer go on only once the delivery terms are accepted, and hands the
 * answer back as its fragment result.
 */
@RunWith(RobolectricTestRunner::class)
class DeliveryInfoDialogTest {

    private fun openSheet(start: OrderStart, results: MutableList<Boolean>): DeliveryInfoDialogFragment {
        // The listener is registered before navigating so that the result sent when the sheet
        // closes is caught, and it is bound to the activity's lifecycle.
        start.navHost.childFragmentManager.setFragmentResultListener(RESULT_KEY, start.activity) { _, bundle ->
            results += bundle.getBoolean(RESULT_VALUE)
        }
        start.navController.navigate(R.id.deliveryInfoDialogFragment, bundleOf("cguView" to CGUView("terms", false)))
        // Navigation runs asynchronously; settling first lets the sheet become current before the
        // cast, which would fail otherwise.
        start.settle(5)
        return start.current as DeliveryInfoDialogFragment
    }

    @Test
    fun acceptingTheTermsLetsTheCustomerContinue() {
        val start = OrderStart()
        val results = mutableListOf<Boolean>()
        val sheet = openSheet(start, results)

        assertFalse(sheet.binding.continueButton.isEnabled)
        sheet.binding.deliveryAcceptCguCheckbox.isChecked = true
        assertTrue(sheet.binding.continueButton.isEnabled)
        sheet.binding.continueButton.performClick()
        start.settle(5)

        // Exactly one delivery of true; a repeated result would make the list longer and fail
        // here.
        assertEquals(listOf(true), results)
        assertEquals(R.id.homeFragment, start.navController.currentDestination?.id)
    }

    /** Closing the sheet without accepting answers false. */
    @Test
    fun goingBackAnswersThatTheTermsAreNotAccepted() {
        val start = OrderStart()
        val results = mutableListOf<Boolean>()
        val sheet = openSheet(start, results)

        sheet.binding.back.performClick()
        start.settle(5)

        assertEquals(listOf(false), results)
        // A null lookup by the sheet's own tag shows it was removed, not just hidden.
        assertNull(start.navHost.childFragmentManager.findFragmentByTag(sheet.tag))
    }

    companion object {
        /**
         * These must match the key and entry the fragment sends: a wrong entry name makes
         * getBoolean return false, which the back test would wrongly accept.
         */
        private const val RESULT_KEY = "DeliveryInfoDialogFragment.RESULT_KEY"
        private const val RESULT_VALUE = "DeliveryInfoDialogFragment.RESULT_VALUE"

        /**
         * As a class rule it must be static, hence the companion field with JvmField.
         */
        @ClassRule
        @JvmField
        val backend = BackendRule()
    }
}
