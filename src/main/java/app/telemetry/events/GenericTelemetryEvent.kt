/*
 * A replay event whose envelope payload is picked by an integer kind fixed at construction: 0
 * gives a CurrentTimestampMessage, 1 gives a TimestampOnlyEvent, and anything else gives a
 * StopReasonEventMessage. Every payload carries replayTimestamp. The stop-reason payload also
 * takes a reason read from the first entry of ProtoFlags.stopReasonMapping, not from this event.
 */
package app.telemetry.events

import app.proto.CurrentTimestampMessage
import app.proto.Envelope
import app.proto.StopReason
import app.proto.StopReasonEventMessage
import app.proto.TimestampOnlyEvent
import app.replay.ReplayEvent
import app.replay.mapping.ProtoFlags

internal class GenericTelemetryEvent : ReplayEvent {
    // Selects the envelope payload: 0 current timestamp, 1 timestamp only, otherwise stop reason
    private val kind: Int

    constructor(kind: Int) : super() {
        this.kind = kind
    }

    /**
     * A Long argument resolves to this constructor, which always selects kind 1. For example,
     * GenericTelemetryEvent(5000L) yields a TimestampOnlyEvent stamped 5000, while
     * GenericTelemetryEvent(2) picks the Int constructor and a stop-reason payload.
     */
    constructor(timestamp: Long) : this(1) {
        replayTimestamp = timestamp
    }

    override fun toProto(): Envelope = when (kind) {
        0 -> {
            val envelopeBuilder = Envelope.newBuilder()
            val messageBuilder = CurrentTimestampMessage.newBuilder()
            messageBuilder.l()
            CurrentTimestampMessage.setTimestamp(messageBuilder.b as CurrentTimestampMessage, replayTimestamp)
            val message = messageBuilder.i() as CurrentTimestampMessage
            envelopeBuilder.l()
            Envelope.setCurrentTimestamp(envelopeBuilder.b as Envelope, message)
            envelopeBuilder.i() as Envelope
        }

        1 -> {
            val envelopeBuilder = Envelope.newBuilder()
            val messageBuilder = TimestampOnlyEvent.newBuilder()
            messageBuilder.l()
            TimestampOnlyEvent.setTimestamp(messageBuilder.b as TimestampOnlyEvent, replayTimestamp)
            val message = messageBuilder.i() as TimestampOnlyEvent
            envelopeBuilder.l()
            Envelope.setTimestampOnlyEvent(envelopeBuilder.b as Envelope, message)
            envelopeBuilder.i() as Envelope
        }

        else -> {
            val envelopeBuilder = Envelope.newBuilder()
            val messageBuilder = StopReasonEventMessage.newBuilder()
            messageBuilder.l()
            StopReasonEventMessage.setTimestamp(messageBuilder.b as StopReasonEventMessage, replayTimestamp)
            // Only a first mapping entry of 1 yields STOP_REASON_STORAGE_EXCEEDED. An entry of 0,
            // or any other value, gives STOP_REASON_UNSPECIFIED.
            val reason = when (ProtoFlags.stopReasonMapping[0]) {
                1 -> StopReason.STOP_REASON_STORAGE_EXCEEDED
                else -> StopReason.STOP_REASON_UNSPECIFIED
            }
            messageBuilder.l()
            StopReasonEventMessage.setStopReason(messageBuilder.b as StopReasonEventMessage, reason)
            val message = messageBuilder.i() as StopReasonEventMessage
            envelopeBuilder.l()
            Envelope.setStopReasonEvent(envelopeBuilder.b as Envelope, message)
            envelopeBuilder.i() as Envelope
        }
    }

    /**
     * All three branches produce the same text: the string form of the envelope toProto builds.
     */
    override fun toString(): String = when (kind) {
        0 -> toProto().toString()
        1 -> toProto().toString()
        else -> toProto().toString()
    }
}
