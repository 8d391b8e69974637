/*
 * Decodes a source at a target width and height after handles accepts it.
 */
package app.imaging;

import java.io.IOException;

import app.fetch2.PoolEntry;

public interface ResourceDecoder {
    PoolEntry decode(Object obj, int width, int height, Options options) throws IOException;

    boolean handles(Object obj, Options options) throws IOException;
}
