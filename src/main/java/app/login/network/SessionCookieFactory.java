/*
 * Creates a Decision for the fetched source when n0 returns true at offset 0 for START_SIGNATURE
 * or ALT_START_SIGNATURE, and returns null otherwise; no SDK level or further signature is
 * checked.
 */
package app.login.network;

import app.fetch.SourceFetchResult;

import image.decode.Decoder;
import image.decode.DecoderFactory;
import image.request.EventSink;

public final class SessionCookieFactory implements DecoderFactory {
    @Override
    public final Decoder create(SourceFetchResult result, EventSink eventListener) {
        mk0.i_2 peek = result.source.bufferedSource();
        if (peek.n0(0L, LoginActionsModule.START_SIGNATURE) || peek.n0(0L, LoginActionsModule.ALT_START_SIGNATURE)) {
            return new Decision(result.source, eventListener);
        }
        return null;
    }
}
