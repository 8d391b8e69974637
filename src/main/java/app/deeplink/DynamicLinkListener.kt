package app.deeplink

import android.net.Uri

/**
 * A source of the dynamic link that opened the app: [listen] hands the resolved link to the callback
 * once it is known. Koin names each source (MainActivity asks for `named("FIREBASE")`, with the
 * activity as parameter).
 */
fun interface DynamicLinkListener {
    fun listen(callback: (Uri) -> Unit)
}
