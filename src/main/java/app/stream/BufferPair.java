/*
 * A mutable pair of two t2 fields, both null until they are assigned.
 */
package app.stream;

import app.camera.info.t2;

public final class BufferPair {
    public t2 first;
    public t2 second;
}
