/*
 * Reads image headers. It returns the orientation from a stream, taking buffers from an ArrayPool,
 * and the image type from either a ByteBuffer or a stream. Each of these calls can throw
 * IOException.
 */
package app.imaging;

import com.bumptech.glide.load.ImageHeaderParser$ImageType;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import pool.ArrayPool;

public interface ImageTypeParser {
    int getOrientation(InputStream inputStream, ArrayPool arrayPool) throws IOException;

    ImageHeaderParser$ImageType getTypeFromBuffer(ByteBuffer byteBuffer) throws IOException;

    ImageHeaderParser$ImageType getTypeFromStream(InputStream inputStream) throws IOException;
}
