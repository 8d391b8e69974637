/*
 * Offers a decoder backed by the platform ImageDecoder only when the requested bitmap config is
 * ARGB_8888 or HARDWARE and the fetched source can be converted to an ImageDecoder.Source.
 * Otherwise create returns null. Each decoder built here receives the shared PermitPool.
 */
package image.decode;

import android.graphics.Bitmap;
import android.graphics.ImageDecoder;

import app.fetch.SourceFetchResult;

import coroutines.semaphore.PermitPool;

import imaging.DecoderSources;

import request.EventSink;
import request.ImageOptions;

public final class HardwareBitmapDecoderFactory implements DecoderFactory {
    public final PermitPool dispatcher;

    public HardwareBitmapDecoderFactory(PermitPool dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final Decoder create(SourceFetchResult sourceFetchResult, EventSink eventSink) {
        Decoder decoder = null;
        Bitmap.Config config = ImageOptions.bitmapConfig(eventSink);
        // Any other config, such as RGB_565 or ALPHA_8, leaves decoder null.
        if (config == Bitmap.Config.ARGB_8888 || config == Bitmap.Config.HARDWARE) {
            ImageDecoder.Source rawSource = DecoderSources.toDecoderSource(sourceFetchResult.source, eventSink, false);
            if (rawSource != null) {
                decoder = new PlatformDecoder(rawSource, sourceFetchResult.source, eventSink, this.dispatcher);
            }
        }
        return decoder;
    }
}
