/*
 * Turns a web view JavaScript error into a replay event whose toProto result is an Envelope
 * carrying a JsErrorPayload. The init block takes the replay id from the wrapped error. equals,
 * hashCode and toString rely only on that wrapped error, so two instances over equal errors
 * compare equal and hash alike.
 */
package app.telemetry2

import app.proto.Envelope
import app.proto.JsErrorPayload
import replay.ReplayEvent
import webview.WebViewErrorWrapper

class JsErrorSrEvent(
    val event: WebViewErrorWrapper
) : ReplayEvent() {
    init {
        id = event.id;
    }

    /**
     * Each nullable field falls back to an empty string or zero. For example, a null lineNumber is
     * written as 0, so a reader cannot tell a missing position from position 0.
     */
    public override fun toProto(): app.proto.Envelope {
        return app.proto.Envelope.newBuilder()
            .setJsError(
                app.proto.JsErrorPayload.newBuilder()
                    .setUrl(event.url ?: "")
                    .setMessage(event.message ?: "")
                    .setSource(event.source ?: "")
                    .setLineNumber(event.lineNumber ?: 0)
                    .setColumnNumber(event.columnNumber ?: 0)
                    .setStackTrace(event.stackTrace ?: "")
                    .setTimestamp(event.timestamp ?: 0L)
                    .setId(event.id)
                    .build()
            )
            .build()

    }

    /**
     * Only the wrapped error is compared, which matches hashCode using only its hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is JsErrorSrEvent) return false;

        if (event != other.event) return false

        return true
    }

    override fun hashCode(): Int {
        var result = event.hashCode();
        return result;
    }

    override fun toString(): String {
        return "JsErrorSrEvent(event=$event)"
    }

}
