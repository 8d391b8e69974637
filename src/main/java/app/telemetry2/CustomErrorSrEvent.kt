/*
 * Wraps a web view custom error as a replay event and serialises it to an Envelope holding a
 * CustomErrorPayload. The replay id is copied from the wrapped error, and equality, hashing and
 * text form depend only on that wrapped error.
 */
package app.telemetry2

import app.proto.CustomErrorPayload
import app.proto.Envelope
import replay.ReplayEvent
import webview.WebViewCustomErrorWrapper

class CustomErrorSrEvent(
    val event: WebViewCustomErrorWrapper
) : ReplayEvent() {
    init {
        id = event.id;
    }

    /**
     * A null name or message becomes an empty string and a null timestamp becomes 0, so every
     * payload field gets a value. The attributes map is added as a whole.
     */
    public override fun toProto(): Envelope {
        return Envelope.newBuilder()
            .setCustomError(
                CustomErrorPayload.newBuilder()
                    .setName(event.name ?: "")
                    .setMessage(event.message ?: "")
                    .setTimestamp(event.timestamp ?: 0L)
                    .putAllCustomAttributes(event.attributes)
                    .setId(event.id)
                    .build()
            )
            .build()

    }

    /**
     * Two instances are equal exactly when their wrapped errors are equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true;
        if (other !is CustomErrorSrEvent) return false;

        if (event != other.event) return false

        return true
    }

    override fun hashCode(): Int {
        var result = event.hashCode();
        return result;
    }

    override fun toString(): String {
        return "CustomErrorSrEvent(event=$event)"
    }

}
