package app.dornevex.sync

import app.payment.voucher2.AccountDataSource
import fr.rallelix.mcdplus.domain.payment.model.PaymentType
import kotlinx.coroutines.runBlocking
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Sends a provider's API requests (its balance: EdenredApi, SwileApi) with the access token the customer's account
 * was linked with, as the provider answers only for its own account's token. Inferred: no file says how those
 * requests are authorized; the token is the linked account's (AccountDataSource, the phone's and the memory's store).
 */
class MealVoucherAccountInterceptor(
    private val type: PaymentType.DorneVex.Account,
    private val accounts: () -> AccountDataSource,
) : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val token = runBlocking { accounts().loadAccount(type) }?.token?.accessToken
        val request = chain.request()
        return chain.proceed(token?.let { request.newBuilder().header("Authorization", "Bearer $it").build() } ?: request)
    }
}
