/*
 * Creates an AnimationBookingDetailsFactory for a fetched source when any of four tests on its
 * buffered source passes, and returns null when none does.
 */
package app.login.network;

import android.os.Build;

import app.fetch.SourceFetchResult;

import image.decode.Decoder;
import image.decode.DecoderFactory;
import image.request.EventSink;

public final class SdkGatedSessionFactory implements DecoderFactory {
    /**
     * Evaluated once per factory: true below API 34, and handed unchanged to each decoder it
     * creates.
     */
    public final boolean isPreApi34 = Build.VERSION.SDK_INT < Build.VERSION_CODES.UPSIDE_DOWN_CAKE;

    @Override
    public final Decoder create(SourceFetchResult result, EventSink eventListener) {
        // The first two tests need n0 to return true at offset 0. The third needs n0 true at
        // offsets 0, 8 and 12, request(21L) true, and peek.d().d0(20L) masked with 2 to be
        // nonzero. The fourth runs only on API 30 or newer and needs BOX_TYPE at offset 4 plus one
        // of three brand constants at offset 8.
        mk0.i_2 peek = result.source.bufferedSource();
        // Accepts only sources whose leading bytes match one of the known signatures.
        if (peek.n0(0L, LoginActionsModule.START_SIGNATURE)
                || peek.n0(0L, LoginActionsModule.ALT_START_SIGNATURE)
                || (peek.n0(0L, LoginActionsModule.CONTAINER_SIGNATURE)
                    && peek.n0(8L, LoginActionsModule.CONTAINER_TYPE)
                    && peek.n0(12L, LoginActionsModule.CHUNK_TYPE)
                    && peek.request(21L)
                    && (peek.d().d0(20L) & 2) > 0)
                || (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R
                    && peek.n0(4L, LoginActionsModule.BOX_TYPE)
                    && (peek.n0(8L, LoginActionsModule.BRAND)
                        || peek.n0(8L, LoginActionsModule.ALT_BRAND)
                        || peek.n0(8L, LoginActionsModule.OTHER_BRAND)))) {
            return new AnimationBookingDetailsFactory(result.source, eventListener, isPreApi34);
        }
        return null;
    }
}
