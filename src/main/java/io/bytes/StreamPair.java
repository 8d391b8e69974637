/*
 * Declares an object that exposes a paired Source2 for reading and Sink for writing.
 */
package io.bytes;

public interface StreamPair {
    Source2 source();

    Sink sink();
}
