/*
 * A replay event that turns a GestureResult into an Envelope holding a GestureEventMessage. The
 * payload depends on gesture.gesture: 6 adds a Point2, 8 an EmptyMessage, 9 a DirectionRequest and
 * 10 a DirectionReply. Any other code gives an Envelope with nothing set. Each of the four handled
 * codes stamps both replayTimestamp and timestamp2. equals, hashCode and toString all work on the
 * string form of a freshly built envelope, so two events match exactly when they would render the
 * same text.
 */
package app.telemetry.events

import app.gesture2.GestureResult
import app.proto.Envelope
import app.proto.EmptyMessage
import app.proto.GestureEventMessage
import app.proto.DirectionReply
import app.proto.DirectionRequest
import app.proto.Point2
import app.proto.SwipeDirection
import app.replay.ReplayEvent

internal class GestureEvent(
    timestamp: Long,
    val gesture: GestureResult,
    val timestamp2: Long
) : ReplayEvent() {
    /**
     * pointerCount and pointerIndex are read once at construction and become the point's x and y
     * in the code 6 payload.
     */
    val positionX = gesture.pointerCount
    val positionY = gesture.pointerIndex

    init {
        replayTimestamp = timestamp
    }

    override fun toProto(): Envelope = when (gesture.gesture) {
        6 -> {
            val envelopeBuilder = Envelope.newBuilder()
            val gestureBuilder = GestureEventMessage.newBuilder()
            gestureBuilder.l()
            GestureEventMessage.setTimestamp2(gestureBuilder.b as GestureEventMessage, timestamp2)
            gestureBuilder.l()
            GestureEventMessage.setTimestamp(gestureBuilder.b as GestureEventMessage, replayTimestamp)
            val pointBuilder = Point2.newBuilder()
            pointBuilder.l()
            Point2.setX(pointBuilder.b as Point2, positionX)
            pointBuilder.l()
            Point2.setY(pointBuilder.b as Point2, positionY)
            val point = pointBuilder.i() as Point2
            gestureBuilder.l()
            GestureEventMessage.setPoint(gestureBuilder.b as GestureEventMessage, point)
            val message = gestureBuilder.i() as GestureEventMessage
            envelopeBuilder.l()
            Envelope.setGestureEvent(envelopeBuilder.b as Envelope, message)
            envelopeBuilder.i() as Envelope
        }
        8 -> {
            val envelopeBuilder = Envelope.newBuilder()
            val gestureBuilder = GestureEventMessage.newBuilder()
            gestureBuilder.l()
            GestureEventMessage.setTimestamp2(gestureBuilder.b as GestureEventMessage, timestamp2)
            gestureBuilder.l()
            GestureEventMessage.setTimestamp(gestureBuilder.b as GestureEventMessage, replayTimestamp)
            val emptyBuilder = EmptyMessage.newBuilder()
            // No setter is called on emptyBuilder before i(), so the attached EmptyMessage
            // receives no field values.
            val empty = emptyBuilder.i() as EmptyMessage
            gestureBuilder.l()
            GestureEventMessage.setEmptyMessage(gestureBuilder.b as GestureEventMessage, empty)
            val message = gestureBuilder.i() as GestureEventMessage
            envelopeBuilder.l()
            Envelope.setGestureEvent(envelopeBuilder.b as Envelope, message)
            envelopeBuilder.i() as Envelope
        }
        9 -> {
            val envelopeBuilder = Envelope.newBuilder()
            val gestureBuilder = GestureEventMessage.newBuilder()
            gestureBuilder.l()
            GestureEventMessage.setTimestamp(gestureBuilder.b as GestureEventMessage, replayTimestamp)
            gestureBuilder.l()
            GestureEventMessage.setTimestamp2(gestureBuilder.b as GestureEventMessage, timestamp2)
            val requestBuilder = DirectionRequest.newBuilder()
            // fingerDirection 1 to 4 maps to up, down, left and right; any other value, for
            // example 0 or 5, becomes UNRECOGNIZED and the direction is left unset.
            val direction = when (gesture.fingerDirection) {
                1 -> SwipeDirection.DIRECTION_UP
                2 -> SwipeDirection.DIRECTION_DOWN
                3 -> SwipeDirection.DIRECTION_LEFT
                4 -> SwipeDirection.DIRECTION_RIGHT
                else -> SwipeDirection.UNRECOGNIZED
            }
            if (direction != SwipeDirection.UNRECOGNIZED) {
                requestBuilder.l()
                DirectionRequest.setDirection(requestBuilder.b as DirectionRequest, direction)
            }
            // The request is attached to the gesture message whether or not a direction was set on
            // it.
            val request = requestBuilder.i() as DirectionRequest
            gestureBuilder.l()
            GestureEventMessage.setDirectionRequest(gestureBuilder.b as GestureEventMessage, request)
            val message = gestureBuilder.i() as GestureEventMessage
            envelopeBuilder.l()
            Envelope.setGestureEvent(envelopeBuilder.b as Envelope, message)
            envelopeBuilder.i() as Envelope
        }
        10 -> {
            val envelopeBuilder = Envelope.newBuilder()
            val gestureBuilder = GestureEventMessage.newBuilder()
            gestureBuilder.l()
            GestureEventMessage.setTimestamp(gestureBuilder.b as GestureEventMessage, replayTimestamp)
            gestureBuilder.l()
            GestureEventMessage.setTimestamp2(gestureBuilder.b as GestureEventMessage, timestamp2)
            val replyBuilder = DirectionReply.newBuilder()
            // Same mapping as code 9. For example, fingerDirection 2 gives DIRECTION_DOWN, while 0
            // or 7 give UNRECOGNIZED, and the reply is then attached without a direction.
            val direction = when (gesture.fingerDirection) {
                1 -> SwipeDirection.DIRECTION_UP
                2 -> SwipeDirection.DIRECTION_DOWN
                3 -> SwipeDirection.DIRECTION_LEFT
                4 -> SwipeDirection.DIRECTION_RIGHT
                else -> SwipeDirection.UNRECOGNIZED
            }
            if (direction != SwipeDirection.UNRECOGNIZED) {
                replyBuilder.l()
                DirectionReply.setDirection(replyBuilder.b as DirectionReply, direction)
            }
            val reply = replyBuilder.i() as DirectionReply
            gestureBuilder.l()
            GestureEventMessage.setDirectionReply(gestureBuilder.b as GestureEventMessage, reply)
            val message = gestureBuilder.i() as GestureEventMessage
            envelopeBuilder.l()
            Envelope.setGestureEvent(envelopeBuilder.b as Envelope, message)
            envelopeBuilder.i() as Envelope
        }
        else -> Envelope.newBuilder().i() as Envelope
    }

    /**
     * Both envelopes are rebuilt on each comparison. Gesture fields that never reach the proto,
     * such as fingerDirection under code 6, do not affect equality.
     */
    override fun equals(other: Any?) = when {
        other !is GestureEvent -> super.equals(other)
        else -> toProto().toString() == other.toProto().toString()
    }

    /**
     * Hashes the same string that equals compares, keeping the two consistent. Because
     * replayTimestamp is assignable, the hash moves when it changes.
     */
    override fun hashCode() = toProto().toString().hashCode()

    override fun toString() = toProto().toString()
}
