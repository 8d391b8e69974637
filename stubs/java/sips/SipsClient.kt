// Stand-in for the SIPS in-app payment SDK's client (the payment provider's wallet, which no registry here serves),
// with the members payment.cards.WalletCardRepository calls. The customer's saved cards are the provider's state: they
// live in the backend stand-in (stubs/backend/SavedCardEndpoints.kt), reached at the redirection URL and with the
// redirection data that the app's wallet init request (OrderApi.initWalletModification…) hands out.
// Registering a card posts it to the provider's wallet ("paymentMeans"), which checks it and, being billing, accepts
// none unless a test makes it.
package sips

import com.dropbox.android.external.store4.Fetcher
import com.dropbox.android.external.store4.Store
import com.dropbox.android.external.store4.StoreBuilder
import com.wl.sips.inapp.sdk.pojo.WalletPaymentMeanData
import fr.rallelix.mcdplus.sips.model.WalletKey
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.jsonArray
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import okhttp3.FormBody
import okhttp3.OkHttpClient
import okhttp3.Request
import java.io.IOException
import java.time.LocalDate
import java.time.ZoneOffset
import java.util.Date

class SipsClient {

    /** The wallet's payment means per wallet key, cached as the SDK does. */
    val service: Store<WalletKey, List<WalletPaymentMeanData>> =
        StoreBuilder.from(Fetcher.of { key: WalletKey -> paymentMeans(key) }).build()

    /** The card data of one payment mean: the stand-in holds no card numbers, so it gives none. */
    val paymentStore = CardData

    object CardData {
        suspend fun fetchCardData(redirectionUrl: String, walletKey: WalletKey): List<Any> =
            throw UnsupportedOperationException("the SIPS stand-in holds no card data")
    }

    suspend fun deleteCard(
        cardId: String,
        publicKey: String,
        redirectionData: String,
        redirectionUrl: String,
        redirectionVersion: String,
    ) {
        SipsHttp.call(
            Request.Builder().url("$redirectionUrl/paymentMeans/delete")
                .post(FormBody.Builder().add("redirectionData", redirectionData).add("paymentMeanId", cardId).build())
                .build()
        )
    }

    @Suppress("UNUSED_PARAMETER")
    suspend fun addCard(
        cardNumber: String,
        cardOwner: String,
        cardExpiry: String,
        cardBrand: String?,
        publicKey: String,
        redirectionData: String,
        redirectionUrl: String,
        redirectionVersion: String,
    ): WalletPaymentMeanData {
        val body = SipsHttp.call(
            Request.Builder().url("$redirectionUrl/paymentMeans")
                .post(
                    FormBody.Builder().add("redirectionData", redirectionData).add("cardNumber", cardNumber)
                        .add("paymentMeanAlias", cardOwner).add("cardExpiryDate", cardExpiry)
                        .add("paymentMeanBrand", cardBrand.orEmpty()).build()
                )
                .build()
        )
        return paymentMean(Json.parseToJsonElement(body).jsonObject)
    }

    private suspend fun paymentMeans(key: WalletKey): List<WalletPaymentMeanData> {
        val url = "${key.redirectionUrl}/paymentMeans?redirectionData=${java.net.URLEncoder.encode(key.redirectionData, "UTF-8")}"
        val body = SipsHttp.call(Request.Builder().url(url).get().build())
        return Json.parseToJsonElement(body).jsonArray.map { element -> paymentMean(element.jsonObject) }
    }

    /** One payment mean as the provider answers it. */
    private fun paymentMean(mean: kotlinx.serialization.json.JsonObject): WalletPaymentMeanData {
            fun text(name: String) = mean.getValue(name).jsonPrimitive.content
            return WalletPaymentMeanData(
                paymentMeanId = text("paymentMeanId"),
                maskedPan = text("maskedPan"),
                paymentMeanAlias = text("paymentMeanAlias"),
                paymentMeanBrand = text("paymentMeanBrand"),
                // "2028-09": the card expires at the end of that month.
                panExpiryDate = Date.from(
                    LocalDate.parse(text("panExpiryDate") + "-01").plusMonths(1).minusDays(1)
                        .atStartOfDay().toInstant(ZoneOffset.UTC)
                ),
                paymentMeanCoBadgingBrandList = mean["paymentMeanCoBadgingBrandList"]?.jsonArray?.map { it.jsonPrimitive.content },
            )
    }

}

/** The HTTP calls of the SIPS SDK's stand-ins (this client and SipsCardPayment) to the provider, the backend stand-in. */
internal object SipsHttp {
    private val http = OkHttpClient()

    /** The answer's text, read off the main thread; an HTTP error is an IOException. */
    suspend fun call(request: Request): String = withContext(Dispatchers.IO) {
        http.newCall(request).execute().use { response ->
            val text = response.body?.string().orEmpty()
            if (!response.isSuccessful) throw IOException("SIPS: HTTP ${response.code} ${request.url.encodedPath} $text")
            text
        }
    }
}
