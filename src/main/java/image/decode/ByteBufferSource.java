/*
 * SourceMetadata subtype that holds a ByteBuffer reference and adds no other state or behavior.
 */
package image.decode;

import app.ui3.SourceMetadata;

import java.nio.ByteBuffer;

public final class ByteBufferSource extends SourceMetadata {
    public final ByteBuffer buffer;

    public ByteBufferSource(ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
    }
}
