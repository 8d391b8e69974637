// Stand-in for the SIPS in-app payment SDK's payment with a saved card and 3-D Secure (the calls that
// app.payment.paypal.PaymentService.payWithWallet and validateAuthentication make on com.wl.sips.inapp.sdk.PaymentManager:
// walletCheckEnrollment, then cardValidateAuthenticationAndOrder; for a new card, as payWithCard does, cardCheckEnrollment
// then cardValidateAuthenticationAndOrder or, not enrolled, cardOrder). The project's copy of that SDK is left out (its
// encryption package exists nowhere) and no registry here serves it. The provider is the backend stand-in
// (stubs/backend/CardPaymentEndpoints.kt), reached at the redirection URL and with the redirection data that the
// app's payment init (PaymentApi.initInAppPayment, WALLETORDER or CARDORDER) hands out. Paying is billing: the provider refuses
// unless a test's own call makes its 3-D Secure page accept.
package sips

import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.FormBody
import okhttp3.Request

class SipsCardPayment {

    /** The SDK's WalletCheckEnrollmentResponse, with the fields PaymentService.payWithWallet reads. */
    data class Enrollment(
        val redirectionStatusCode: String,
        val authentRedirectionUrl: String,
        val paReqMessage: String,
        val transactionContextData: String,
        val redirectionUrl: String,
        val transactionContextVersion: String,
    )

    /** The SDK's OrderResponse, with the codes PaymentService.throwOnError reads. */
    data class OrderResult(val inAppResponseCode: String?, val acquirerResponseCode: String?)

    /**
     * Whether the saved card [walletId] is enrolled in 3-D Secure, for the payment of [orderId], with the card's [cvv]
     * (as the other version of the SIPS client, app.payment3.PaymentInitRequester, sends it with a saved card).
     */
    suspend fun walletCheckEnrollment(
        walletId: String,
        amount: String,
        currency: String,
        orderId: String,
        publicKeyValue: String,
        redirectionData: String,
        redirectionUrl: String,
        redirectionVersion: String,
        cvv: String = "",
    ): Enrollment {
        val answer = post(
            "$redirectionUrl/walletCheckEnrollment",
            "redirectionData" to redirectionData, "walletId" to walletId, "amount" to amount,
            "currency" to currency, "orderId" to orderId, "cvv" to cvv,
        )
        return enrollment(answer)
    }

    /** Whether the new card (its [cardNumber], [cardExpiry] YYYYMM and [cvv]) is enrolled in 3-D Secure ("00"; "01" not). */
    suspend fun cardCheckEnrollment(
        cardNumber: String, cardExpiry: String, cvv: String, amount: String, currency: String, orderId: String,
        redirectionData: String, redirectionUrl: String,
    ): Enrollment = enrollment(postCard("cardCheckEnrollment", cardNumber, cardExpiry, cvv, amount, currency, orderId, redirectionData, redirectionUrl))

    /** Pays the order with a new card not enrolled in 3-D Secure. */
    suspend fun cardOrder(
        cardNumber: String, cardExpiry: String, cvv: String, amount: String, currency: String, orderId: String,
        redirectionData: String, redirectionUrl: String,
    ): OrderResult {
        val answer = postCard("cardOrder", cardNumber, cardExpiry, cvv, amount, currency, orderId, redirectionData, redirectionUrl)
        return OrderResult(answer["inAppResponseCode"]?.jsonPrimitive?.content, answer["acquirerResponseCode"]?.jsonPrimitive?.content)
    }

    /** A new card's call ([call]) with its details, at the session's [redirectionUrl]. */
    private suspend fun postCard(
        call: String, cardNumber: String, cardExpiry: String, cvv: String, amount: String, currency: String, orderId: String,
        redirectionData: String, redirectionUrl: String,
    ) = post(
        "$redirectionUrl/$call", "redirectionData" to redirectionData, "cardNumber" to cardNumber,
        "cardExpiryDate" to cardExpiry, "cvv" to cvv, "amount" to amount, "currency" to currency, "orderId" to orderId,
    )

    /** Hands the 3-D Secure page's result ([paResMessage]) to the provider, which pays the order or refuses. */
    suspend fun cardValidateAuthenticationAndOrder(
        paResMessage: String,
        transactionContextData: String,
        transactionContextUrl: String,
        transactionContextVersion: String,
    ): OrderResult {
        val answer = post(
            "$transactionContextUrl/cardValidateAuthenticationAndOrder",
            "paResMessage" to paResMessage, "transactionContextData" to transactionContextData,
        )
        return OrderResult(
            answer["inAppResponseCode"]?.jsonPrimitive?.content,
            answer["acquirerResponseCode"]?.jsonPrimitive?.content,
        )
    }

    private fun enrollment(answer: JsonObject): Enrollment {
        fun text(name: String) = answer[name]?.jsonPrimitive?.content.orEmpty()
        return Enrollment(
            text("redirectionStatusCode"), text("authentRedirectionUrl"), text("paReqMessage"),
            text("transactionContextData"), text("redirectionUrl"), text("transactionContextVersion"),
        )
    }

    private suspend fun post(url: String, vararg fields: Pair<String, String>) =
        FormBody.Builder().apply { fields.forEach { (name, value) -> add(name, value) } }.build().let { form ->
            Json.parseToJsonElement(SipsHttp.call(Request.Builder().url(url).post(form).build())).jsonObject
        }
}
