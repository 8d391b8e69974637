/*
 * A replay event describing a crash, with crash id, relative time, error source and a timestamp.
 * toProto packs these into a CrashSrEventMessage inside an Envelope.
 */
package app.telemetry.events

import app.proto.CrashSrEventMessage
import app.proto.Envelope
import app.replay.ReplayEvent

internal data class CrashSrEvent(
    val currentTimestamp: Long,
    val crashId: Long,
    val relativeTime: Long,
    val errorSource: String
) : ReplayEvent() {
    init {
        // toProto reads replayTimestamp rather than currentTimestamp, so later assignments to it
        // change the serialised timestamp.
        replayTimestamp = currentTimestamp
    }

    override fun toProto(): Envelope {
        val envelopeBuilder = Envelope.newBuilder()
        val crashBuilder = CrashSrEventMessage.newBuilder()
        // Every setter call is preceded by l() on the same builder and writes through its b field
        // cast to the message type. The same pattern appears for the envelope.
        crashBuilder.l()
        CrashSrEventMessage.setTimestamp(crashBuilder.b as CrashSrEventMessage, replayTimestamp)
        crashBuilder.l()
        CrashSrEventMessage.setCrashId(crashBuilder.b as CrashSrEventMessage, crashId)
        crashBuilder.l()
        CrashSrEventMessage.setRelativeTime(crashBuilder.b as CrashSrEventMessage, relativeTime)
        crashBuilder.l()
        CrashSrEventMessage.setErrorSource(crashBuilder.b as CrashSrEventMessage, errorSource)
        val crash = crashBuilder.i() as CrashSrEventMessage
        envelopeBuilder.l()
        Envelope.setCrashSrEvent(envelopeBuilder.b as Envelope, crash)
        return envelopeBuilder.i() as Envelope
    }
}
