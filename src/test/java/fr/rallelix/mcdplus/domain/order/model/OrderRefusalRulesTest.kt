package fr.rallelix.mcdplus.domain.order.model

import com.squareup.moshi.Moshi
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory
import fr.rallelix.mcdplus.data.dto.order.OrderCheckResultDtoJsonAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/**
 * The checkout start refused (job 35): the recap's confirm checks the order (recap.CartViewModel.checkOrder), maps the
 * answer's errors with OrderValidityError.from and shows their messages (showValidationErrors). The phone and birth
 * date errors are PhoneAndBirthDateRulesTest's; these are the others.
 */
class OrderRefusalRulesTest {

    /** A refusal's type names its error, which carries the server's message; a type the app does not know is UNKNOWN_ERROR (OrderValidityError.from). */
    @Test
    fun aRefusalCarriesTheServersMessageAndAnUnknownTypeIsUnknownError() {
        val minAmount = OrderValidityError.from("MIN_ORDER_AMOUNT", "The minimum order is 5 EUR")
        val unknown = OrderValidityError.from("NEW_RULE_OF_THE_SERVER", "Something new")

        assertEquals(
            listOf<Any?>(OrderValidityError.MIN_ORDER_AMOUNT, "The minimum order is 5 EUR", OrderValidityError.UNKNOWN_ERROR),
            listOf<Any?>(minAmount, minAmount.message, unknown),
        )
    }

    /** The check answer's Zenvarel minimum is read even when errors and notPurchasableProducts are absent, and written back (OrderCheckResultDtoJsonAdapter). */
    @Test
    fun theCheckAnswersZenvarelMinimumIsReadWithoutTheListsAndWrittenBack() {
        val adapter = OrderCheckResultDtoJsonAdapter(Moshi.Builder().add(KotlinJsonAdapterFactory()).build())
        val result = adapter.fromJson("""{"valid":true,"order":{"dalleBex":"EAT_IN"},"trdZenvarelMinimumAmount":12.5}""")!!

        assertEquals(12.5, result.trdZenvarelMinimumAmount)
        assertTrue(adapter.toJson(result).contains("\"trdZenvarelMinimumAmount\":12.5"))
    }
}
