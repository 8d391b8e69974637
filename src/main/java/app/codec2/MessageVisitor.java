/*
 * Callback contract for one message, keyed by descriptor: a field presence check, each field's
 * value with its deserializer, and the end of the message.
 */
package app.codec2;

import kotlinx.serialization.KSerializer;

import kotlinx.serialization.descriptors.SerialDescriptor;

public interface MessageVisitor {
    boolean hasField(SerialDescriptor descriptor);

    void visitField(SerialDescriptor descriptor, int fieldNumber, KSerializer deserializer, Object value);

    void endMessage(SerialDescriptor descriptor);
}
