/*
 * Checks that page calls made on WebBridge reach the matching constructor callbacks, in call
 * order, each recorded as a string.
 */
package app.webbridge

import org.junit.Assert.assertEquals
import org.junit.Test

/** The page's calls reach the screen's callbacks: a token request without an argument does not invalidate. */
class WebBridgeTest {

    @Test
    fun pageCallsReachTheCallbacks() {
        val calls = mutableListOf<String>()
        val bridge = WebBridge(
            { calls += "camera" },
            { invalidate -> calls += "token:$invalidate" },
            { calls += "baseUrl" },
            { file, name -> calls += "share:$name:$file" },
            { calls += "close" },
            { name, params -> calls += "log:$name:$params" },
        )

        // Without an argument the token callback receives false, which the expected "token:false"
        // shows.
        bridge.requestAccessToken()
        bridge.requestAccessToken(true)
        // The first argument reaches the callback as file; the recorded string puts name before
        // file.
        bridge.nativeCommandShareFile("QUJD", "a.pdf")
        bridge.logEvent("page_view", "{}")
        bridge.close()

        assertEquals(listOf("token:false", "token:true", "share:a.pdf:QUJD", "log:page_view:{}", "close"), calls)
    }
}
