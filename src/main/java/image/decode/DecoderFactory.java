/*
 * Builds a Decoder from a fetch result and event sink; implementations may return null.
 */
package image.decode;

import app.fetch.SourceFetchResult;

import request.EventSink;

public interface DecoderFactory {
    Decoder create(SourceFetchResult sourceFetchResult, EventSink eventSink);
}
