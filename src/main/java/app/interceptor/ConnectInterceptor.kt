/*
 * Opens the network exchange for a call. It checks that the call still accepts exchanges and has
 * no request or response open or busy, then takes a connection from the call's exchange finder and
 * wraps it in an HTTP/2 or HTTP/1 codec. The resulting exchange is installed on the call, and the
 * request continues down a copy of the chain that carries it. The call object is the shared state,
 * and its flags are read and written only while synchronized on it.
 */
package app.interceptor

import app.compose.screens.CacheEditor
import chain.RealChain
import chain.SessionConfig
import http.Chain
import app.http.HttpResponseBody
import app.http.RequestInterceptor
import http1.Http1Codec
import http2.Http2Codec
import io.BufferedInput
import io.BufferedOutput
import java.io.IOException

object ConnectInterceptor : RequestInterceptor {
    override fun intercept(chain: Chain): HttpResponseBody {
        val realChain = chain as RealChain
        val transmitter = realChain.call
        synchronized(transmitter) {
            check(transmitter.acceptingExchanges) { "released" }
            check(!(transmitter.responseOpen || transmitter.requestOpen || transmitter.responseBusy || transmitter.requestBusy))
        }
        // The double bang throws if no exchange finder was set on the call.
        val exchangeFinder: ExchangeFinder = transmitter.exchangeFinder!!
        val connection: RealExchange2 = exchangeFinder.transmitterConnection()
        val client = transmitter.client
        val readTimeout = realChain.readTimeoutMillis
        val streams = connection.streams
        val http2Connection = connection.http2Connection

        // HTTP/2 connections get a multiplexed codec; otherwise the socket streams get the chain's timeouts.
        val codec: SessionConfig = if (http2Connection != null) {
            Http2Codec(client, connection, realChain, http2Connection)
        } else {
            connection.socket.soTimeout = readTimeout
            (streams.listeners as BufferedInput).source.timeout().timeout(readTimeout)
            (streams.viewCache as BufferedOutput).sink.timeout().timeout(realChain.writeTimeoutMillis)
            Http1Codec(client, connection, streams)
        }
        val exchange = CacheEditor(transmitter, exchangeFinder, codec)
        transmitter.scopedExchange = exchange
        transmitter.exchange = exchange
        synchronized(transmitter) {
            transmitter.requestOpen = true
            transmitter.responseOpen = true
        }
        // Cancellation is checked after the exchange is installed and marked open, so a canceled
        // call throws IOException instead of proceeding.
        if (transmitter.canceled) {
            throw IOException("Canceled")
        }
        return realChain.copy(exchange = exchange).proceed(realChain.request)
    }
}
