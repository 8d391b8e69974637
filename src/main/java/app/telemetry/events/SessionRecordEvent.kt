/*
 * A replay event for a session sample, holding a sequence id, a sample index, a timestamp and
 * attributes. The attributes are converted from a ViewLight once, at construction. toProto wraps
 * them in a SessionRecordMessage inside an Envelope.
 */
package app.telemetry.events

import app.masking.ViewLight
import app.proto.SessionAttributes
import app.proto.SessionRecordMessage
import app.proto.Envelope
import app.replay.ReplayEvent
import app.ui2.AttributeConverter

internal class SessionRecordEvent(
    replayTimestamp: Long,
    val sequenceId: Long,
    val sampleIndex: Int,
    viewLight: ViewLight
) : ReplayEvent() {
    val metadata: SessionAttributes

    init {
        this.replayTimestamp = replayTimestamp
        // metadata is computed here once, not on each toProto call.
        metadata = AttributeConverter.convert(viewLight)
    }

    override fun toProto(): Envelope {
        val envelopeBuilder = Envelope.newBuilder()
        val recordBuilder = SessionRecordMessage.newBuilder()
        // -1 marks a field as absent, and its setter is skipped. For example, sequenceId -1L with
        // sampleIndex 3 writes only the sample index, timestamp and attributes.
        if (sequenceId != -1L) {
            recordBuilder.l()
            SessionRecordMessage.setSequenceId(recordBuilder.b as SessionRecordMessage, sequenceId)
        }
        if (sampleIndex != -1) {
            recordBuilder.l()
            SessionRecordMessage.setSampleIndex(recordBuilder.b as SessionRecordMessage, sampleIndex)
        }
        // Timestamp and attributes are always written, whatever the two optional fields hold.
        recordBuilder.l()
        SessionRecordMessage.setTimestamp(recordBuilder.b as SessionRecordMessage, replayTimestamp)
        recordBuilder.l()
        SessionRecordMessage.setAttributes(recordBuilder.b as SessionRecordMessage, metadata)
        val record = recordBuilder.i() as SessionRecordMessage
        envelopeBuilder.l()
        Envelope.setSessionRecord(envelopeBuilder.b as Envelope, record)
        return envelopeBuilder.i() as Envelope
    }

    override fun toString() = toProto().toString()
}
