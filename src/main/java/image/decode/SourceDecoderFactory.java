/*
 * Decoder factory that accepts every fetched source. create always builds a new SourceDecoder from
 * the fetch result's source, the event sink, the shared PermitPool and the DefaultFactory, so it
 * never returns null.
 */
package image.decode;

import app.fetch.SourceFetchResult;

import coroutines.semaphore.PermitPool;

import request.EventSink;

public final class SourceDecoderFactory implements DecoderFactory {
    public final PermitPool dispatcher;
    public final DefaultFactory decoderFactory;

    public SourceDecoderFactory(PermitPool dispatcher, DefaultFactory decoderFactory) {
        this.dispatcher = dispatcher;
        this.decoderFactory = decoderFactory;
    }

    @Override
    public final Decoder create(SourceFetchResult sourceFetchResult, EventSink eventSink) {
        return new SourceDecoder(sourceFetchResult.source, eventSink, this.dispatcher, this.decoderFactory);
    }
}
