package app.codec2;

import kotlinx.serialization.KSerializer;

import flows.AnimationBookingDetailsLayout;

/**
 * Returned by ValueWriter.startMessage. endMessage closes the message for that descriptor.
 */
public interface MessageVisitor {
    boolean hasField(AnimationBookingDetailsLayout descriptor);

    void visitField(AnimationBookingDetailsLayout descriptor, int fieldNumber, KSerializer deserializer, Object value);

    void endMessage(AnimationBookingDetailsLayout descriptor);
}
