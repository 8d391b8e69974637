/*
 * RequestBody is the base for request bodies: b() gives an optional b0_2, a() gives a Long, e()
 * writes into a sink and d() is false unless overridden. The companion c() encodes a string into a
 * k0_2, using the charset named by the content type or UTF-8 when it names none.
 */
package app.http

import java.nio.charset.Charset

import kotlin.text.Charsets

abstract class RequestBody {

    open fun d(): Boolean {
        return false
    }

    abstract fun b(): b0_2?
    abstract fun a(): Long

    abstract fun e(sink: mk0.h_2)

    companion object {
        const val a = 0

        @JvmStatic
        fun c(contentType: b0_2?, content: String): k0_2 {
            var mediaType = contentType

            var charset: Charset = Charsets.UTF_8

            if (mediaType != null) {

                // A media type with no charset is re-parsed with "; charset=utf-8" appended, so
                // "text/plain" becomes "text/plain; charset=utf-8". If that parse fails, the body
                // has no media type and is still encoded as UTF-8.
                val c2 = mediaType.a(null)
                if (c2 == null) {
                    val withCharset = "$mediaType; charset=utf-8"

                    mediaType = try {
                        a0_2.a(withCharset)
                    } catch (e1: IllegalArgumentException) {
                        null
                    }
                } else {
                    charset = c2
                }
            }

            val toByteArray = content.toByteArray(charset)
            val length = toByteArray.size
            wj0.e_2.a(toByteArray.size, 0, length)

            // The byte count is taken after encoding, so a multi-byte character counts as more
            // than one unit of length.
            return k0_2(mediaType, length, toByteArray)
        }
    }
}
