/*
 * Wraps another request body, passing its length and bytes through unchanged but reporting the
 * given media type, which may be null, in place of the delegate's.
 */
package app.di

import okhttp3.MediaType
import okhttp3.RequestBody
import okio.BufferedSink

class DelegatingRequestBody(
    private val delegate: RequestBody,
    private val mediaType: MediaType?,
) : RequestBody() {
    override fun contentLength(): Long =
        delegate.contentLength()

    override fun contentType(): MediaType? =
        mediaType

    override fun writeTo(sink: BufferedSink) =
        delegate.writeTo(sink)
}
