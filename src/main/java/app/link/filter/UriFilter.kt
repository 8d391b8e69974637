/*
 * Tests whether a link's text starts with the simple URL when type is 0, and with the query URL
 * for any other type.
 */
package app.link.filter

import android.net.Uri
import app.config.AppConfig

class UriFilter(private val type: Int) {

    fun matches(uri: Uri) =

        when (type) {

            0 -> uri.toString().startsWith(AppConfig.LINK_SIMPLE_URL.value)
            else -> uri.toString().startsWith(AppConfig.LINK_QUERY_URL.value)
        }
}
