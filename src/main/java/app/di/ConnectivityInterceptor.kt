/*
 * Reports whether the network is reachable by watching each HTTP call through the shared
 * connectivity flow. A call that returns a response sets the flow to true, even when the response
 * carries an HTTP error code. Some I/O failures set the flow to false, and every exception is
 * rethrown unchanged.
 */
package app.di

import app.auth2.ConnectivityEmitter
import java.io.IOException
import java.net.SocketException
import okhttp3.Interceptor
import okhttp3.Response
import app.priberix.y
import timber.log.Timber

class ConnectivityInterceptor(private val connectivityHolder: ConnectivityEmitter) : Interceptor {
    override fun intercept(
        chain: Interceptor.Chain,
    ): Response {
        val connectivityFlow = connectivityHolder._connectivityFlow

        return try {
            val httpResponse = chain.proceed(
                chain.request(),
            )
            connectivityFlow.value = true
            Timber.d("ConnectivityStatus: httpResponse true")
            httpResponse
        } catch (e: Exception) {
            // The flow goes false only for an IOException that is not a SocketException and whose
            // lowercased message makes y return false. A null message gives null here rather than
            // false, so such exceptions leave the flow unchanged.
            if (e is IOException &&
                e.message?.lowercase()?.let { y(it, "cancel", false) } == false &&
                e !is SocketException
            ) {
                connectivityFlow.value = false
                Timber.d("ConnectivityStatus: httpResponse false $e ${e.message}")
            }
            throw e
        }
    }
}
