/*
 * A replay event pairing a timestamp with an event id. toProto wraps it as an EventTimingMessage
 * inside an Envelope.
 */
package app.telemetry.events

import app.proto.Envelope
import app.proto.EventTimingMessage
import app.replay.ReplayEvent

internal class EventTimingEvent(replayTimestamp: Long, val eventId: Long) : ReplayEvent() {
    init {
        this.replayTimestamp = replayTimestamp
    }

    override fun toProto(): Envelope {
        val envelopeBuilder = Envelope.newBuilder()
        val timingBuilder = EventTimingMessage.newBuilder()
        timingBuilder.l()
        EventTimingMessage.setTimestamp(timingBuilder.b as EventTimingMessage, replayTimestamp)
        timingBuilder.l()
        EventTimingMessage.setEventId(timingBuilder.b as EventTimingMessage, eventId)
        val timing = timingBuilder.i() as EventTimingMessage
        envelopeBuilder.l()
        Envelope.setEventTiming(envelopeBuilder.b as Envelope, timing)
        return envelopeBuilder.i() as Envelope
    }

    /**
     * Builds a fresh envelope each time, so the text follows the current replayTimestamp.
     */
    override fun toString(): String = toProto().toString()
}
